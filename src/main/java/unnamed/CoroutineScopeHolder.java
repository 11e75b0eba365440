package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopeHolder implements SpacedComponent {
   public final CoroutineContext coroutineContext;

   public CoroutineScopeHolder(AnalyticsClient analyticsClient, ScopeContexts scopeContexts) {
      // The job is looked up in the client's context by key and may be null if no job is stored
      // there.
      Job job = analyticsClient.getCoroutineContext().get(Job.Key);
      Job handler = SupervisorKt.SupervisorJob(job);
      // The context combines the main-scope context with a supervisor job under the job found above.
      this.coroutineContext = ScopeContexts.mainCoroutineContext(scopeContexts).plus(handler);
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }
}
