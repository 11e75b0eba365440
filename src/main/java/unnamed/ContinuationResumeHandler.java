/*
 * Links a job to a continuation. A resume attempt reports the throwable to the job as a cancelled
 * child, and a cancellation passes the job to the continuation.
 */
package unnamed;

public final class ContinuationResumeHandler extends AbstractJobHandle implements ResumableHandle {
    public final kotlinx.coroutines.h continuation;

    public ContinuationResumeHandler(kotlinx.coroutines.h continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean tryResume(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final boolean isRetained() {
        // Always true for this handle.
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.continuation.t(getJob());
    }
}
