/*
 * Wraps a continuation handle and forwards most calls to it unchanged. The resume paths differ: a
 * successful tryResume and every completeResume write null through kotlinx.coroutines.sync.a.i for
 * this mutex, and both attach cancellation handlers built from the mutex and this wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class MutexContinuation implements ResumableContinuation, CancellationWaiter {

    public final kotlinx.coroutines.sync.a mutex;
    public final ContinuationHandle continuation;

    public MutexContinuation(kotlinx.coroutines.sync.a mutex, ContinuationHandle continuation) {
        this.mutex = mutex;
        this.continuation = continuation;
    }

    @Override
    public final void handle(Renderable renderable, int i) {
        this.continuation.handle(renderable, i);
    }

    @Override
    public final WaiterSentinel tryResume(Object obj, kotlin.jvm.functions.o onCancellation) {
        Unit value = (Unit) obj;
        WaiterSentinel x;
        CancellationLambda cancellationLambda = new CancellationLambda(this.mutex, this);
        // The onCancellation argument is ignored and a handler built from the mutex and this
        // wrapper is passed instead; the write through a.i happens only when the handle returns a
        // non-null result.
        x = this.continuation.tryResume(value, cancellationLambda);
        if (x != null) {
            kotlinx.coroutines.sync.a.i.set(this.mutex, null);
        }
        return x;
    }

    @Override
    public final void completeResume(Object obj, kotlin.jvm.functions.o onCancellation) {
        Unit value = (Unit) obj;
        // Here the write comes first; then the handle resumes in its own resume mode with a
        // ReleaseLambda wrapped in a CancellationLambda.
        kotlinx.coroutines.sync.a.i.set(this.mutex, null);
        ReleaseLambda releaseLambda = new ReleaseLambda(this.mutex, this);
        this.continuation.resumeImpl(value, this.continuation.resumeMode, new CancellationLambda(releaseLambda, 8));
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override
    public final boolean isActive() {
        // Active while the handle's state is a StatusMarker.
        boolean res = this.continuation.getState() instanceof StatusMarker;
        return res;
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.continuation.cancel(th);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    @Override
    public final void resume(Object obj) {
        this.continuation.resume(obj);
    }


}
