/*
 * Makes engine shutdown happen once: close switches the volatile closed field from 0 to 1 by
 * compare-and-swap at closedOffset, and only the winning call completes the ScopeJob held in the
 * coroutine context, so repeated or racing closes do nothing more.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class BaseHttpClientEngine implements io.ktor.client.engine.a {
    @Override
    public void close() {
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, BaseHttpClientEngine.closedOffset, 0, 1)) {
            // If the SharedInstances2.variantFifteen entry is absent or is not a ScopeJob, there
            // is nothing to complete.
            kotlin.coroutines.g element = getCoroutineContext().get(SharedInstances2.variantFifteen);
            ScopeJob scopeJob = element instanceof ScopeJob ? (ScopeJob) element : null;
            if (scopeJob != null) {
                scopeJob.completeWithUnit();
            }
        }
    }

    private volatile int closed = 0;

    public static final long closedOffset;

    static {
        try {
            closedOffset = UnsafeHolder.unsafe.objectFieldOffset(BaseHttpClientEngine.class.getDeclaredField("closed"));
            AtomicIntegerFieldUpdater.newUpdater(BaseHttpClientEngine.class, "clientRefCount$internal");
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked ones included, propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public volatile int clientRefCount$internal = 0;

    public final kotlin.g dispatcher = kotlin.i.c(new CoroutineContextFactory(this, 0));

    public final kotlin.g coroutineContext = kotlin.i.c(new CoroutineContextFactory(this, 1));

    @Override
    public kotlin.coroutines.i getCoroutineContext() {
        return (kotlin.coroutines.i) coroutineContext.getValue();
    }
}
