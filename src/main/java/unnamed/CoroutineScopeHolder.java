package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements SpacedComponent {
   public final CoroutineContext coroutineContext;

   public CoroutineScopeHolder(AnalyticsClient analyticsClient, ScopeContexts scopeContexts) {
      // The job is looked up in the client's context by key and may be null if no job is stored
      // there.
      Job job = (Job) analyticsClient.context.get(SharedInstances2.jobKey);
      NoRetryErrorHandler handler = new NoRetryErrorHandler(job);
      // The context combines the main-scope context with a handler that holds the job found above.
      this.coroutineContext = com.uber.rxdogtag.r.T(ScopeContexts.mainCoroutineContext(scopeContexts), handler);
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }
}
