/*
 * Per-job completion handler for an await-all group. A completion with a cause resumes the shared
 * continuation with that exception. A completion without a cause that drops the group's pending
 * count to zero resumes it with every job's result. The disposer is read through a field offset
 * with a volatile read.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Result;

public final class DisposableAwaitHandler extends AbstractJobHandle {
    public static final long DISPOSER_OFFSET;

    private volatile Object _disposer$volatile;

    public Disposable parentHandle;

    public final AwaitAll group;

    public final ContinuationHandle continuation;

    // Field offset used for volatile reads of the disposer.
    static {
        try {
            DISPOSER_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(DisposableAwaitHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DisposableAwaitHandler(AwaitAll group, ContinuationHandle continuation) {
        super();
        this.group = group;
        this.continuation = continuation;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        // Only when tryResume returns a token does this handler complete the resume and dispose
        // the stored handler; otherwise nothing more happens here.
        if (cause != null) {
            ExceptionHolder exception = new ExceptionHolder(cause, false);
            ContinuationHandle continuation = this.continuation;
            WaiterSentinel token = continuation.tryResume(exception, null);
            if (token != null) {
                continuation.completeResume(token);
                ResultHandler handler = (ResultHandler) UnsafeHolder.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
                if (handler != null) {
                    handler.dispose();
                }
            }
        } else if (AwaitAll.notCompletedCountUpdater.decrementAndGet(this.group) == 0) {
            // Results are collected in job order, so each list index matches its job index; for
            // example, three jobs give a three-element list.
            AsyncResult[] awaitAdapters = this.group.jobs;
            ArrayList list = new ArrayList(awaitAdapters.length);
            int i = 0;
            int length = awaitAdapters.length;

            while(i < length) {
                list.add(awaitAdapters[i++].getCompleted());
            }

            this.continuation.resumeWith(Result.constructor_impl(list));
        }

    }

    @Override
    public final boolean isRetained() {
        return false;
    }

    /**
     * The unchecked generic cast lets a checked exception leave the static initializer without
     * being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
