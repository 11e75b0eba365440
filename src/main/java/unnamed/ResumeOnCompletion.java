/*
 * Job completion handler that resumes a waiting continuation with the job's final outcome.
 */
package unnamed;

import kotlin.Result;

public final class ResumeOnCompletion extends JobNode {
    public final AwaitContinuation continuation;

    public ResumeOnCompletion(AwaitContinuation awaitContinuation) {
        this.continuation = awaitContinuation;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        // The cause argument is not used; the outcome comes from the job's state, where an
        // ExceptionHolder means failure with its cause and anything else is the success value.
        Object state = getJob().getState();
        if (state instanceof ExceptionHolder) {
            this.continuation.resumeWith(Result.constructor_impl(kotlin.ResultKt.createFailure(((ExceptionHolder) state).cause)));
        } else {
            this.continuation.resumeWith(Result.constructor_impl(ComposeUtils.successResult(state)));
        }
    }
}
