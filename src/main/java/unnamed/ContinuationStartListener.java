/*
 * Lifecycle callback that resumes a suspended continuation with a successful Unit result when
 * onStart fires, without reading the owner passed in.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class ContinuationStartListener implements LifecycleCallbacks {
   public final ContinuationHandle continuation;

   public ContinuationStartListener(ContinuationHandle continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onStart(BackPressOwner meta) {
      Object result = Result.constructor_impl(Unit.INSTANCE);
      this.continuation.resumeWith(result);
   }
}
