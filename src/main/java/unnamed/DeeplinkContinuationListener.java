/*
 * Bridges two callback styles into one suspended ContinuationHandle. A finished TaskBase resumes
 * it with its result or failure, or cancels it, and a resolved deep link resumes it with the URL.
 */
package unnamed;

import com.adjust.sdk.OnDeeplinkResolvedListener;

import kotlin.Result;

public final class DeeplinkContinuationListener
        implements Committable, OnDeeplinkResolvedListener {

    public final ContinuationHandle continuation;

    public DeeplinkContinuationListener(ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(TaskBase task) {
        // An exception takes priority over both the cancelled flag and the result.
        Exception e = task.getException();

        if (e == null) {
            // Every task passed in is assumed to be a TaskImpl, and any other TaskBase fails here
            // with ClassCastException.
            if (((TaskImpl) task).canceled) {
                // A cancelled task cancels the continuation.
                continuation.cancel(null);
            } else {
                continuation.resumeWith(Result.constructor_impl(task.getResult()));
            }
        } else {
            continuation.resumeWith(Result.constructor_impl(new Result.Failure(e)));
        }
    }

    @Override
    public void onDeeplinkResolved(String url) {
        // Resumes only while the handle's state is a StatusMarker, and in any other state the URL
        // is dropped.
        if (continuation.getState() instanceof StatusMarker) {
            continuation.resumeWith(Result.constructor_impl(url));
        }
    }
}
