/*
 * Resumes a held continuation exactly once with either a success or a failure, depending on kind,
 * and ignores results that arrive after the continuation has completed.
 */
package unnamed;

import kotlin.Result;

public final class ContinuationResultCallback implements ResultCallback9 {

    public final int kind;
    public final ContinuationHandle continuation;

    public ContinuationResultCallback(ContinuationHandle continuation, int kind) {
        super();
        this.kind = kind;
        this.continuation = continuation;
    }

    // Kind 0 resumes with the value, any other kind with the throwable as a failure.
    @Override
    public final void onResult(Object result) {

        ContinuationHandle handle = this.continuation;

        switch (this.kind) {
            case 0:
                // The completion check drops late results instead of resuming twice.
                if (!handle.isCompleted()) {
                    handle.resumeWith(Result.constructor_impl(result));
                }
                return;
            default: {
                // For any kind other than 0, the result must be a Throwable or this cast fails.
                Throwable error = (Throwable) result;
                if (!handle.isCompleted()) {
                    // A null error fails here with a NullPointerException before the continuation
                    // is resumed.
                    error.getClass();
                    handle.resumeWith(Result.constructor_impl(new Result.Failure(error)));
                }
                return;
            }
        }
    }
}
