/*
 * Job handle that, when cancellation is reported, resumes the stored continuation with a
 * successful Unit result and ignores the cause; isRetained always returns false.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class CancellationResumer extends AbstractJobHandle {
    public final ContinuationHandle continuation;

    public CancellationResumer(ContinuationHandle continuationHandle) {
        this.continuation = continuationHandle;
    }

    @Override
    public final boolean isRetained() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th) {
        Object result = Result.constructor_impl(Unit.INSTANCE);
        this.continuation.resumeWith(result);
    }
}
