/*
 * Holds a job and a delegate continuation, passing 1 and the delegate to its base; when asked why
 * it was cancelled, it checks the job's current state first and uses the parent's cancellation
 * exception only as a fallback.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobSupport;

public final class AwaitContinuation extends ContinuationHandle {
   public final JobSupport job;

   public AwaitContinuation(JobSupport job, Continuation delegate) {
      super(1, delegate);
      this.job = job;
   }

   @Override
   public final String nameString() {
      return "AwaitContinuation";
   }

   @Override
   public final Throwable getCancelCause(JobSupport parent) {
      // A finishing state with a non-null root cause wins; otherwise an exception-holding state
      // supplies its cause.
      Object state = this.job.getState$kotlinx_coroutines_core();
      if (state instanceof FinishingState) {
         Throwable rootCause = ((FinishingState)state).getRootCause();
         if (rootCause != null) {
            return rootCause;
         }
      }

      if (state instanceof ExceptionHolder) {
         return ((ExceptionHolder)state).cause;
      } else {
         return parent.getCancellationException();
      }
   }
}
