/*
 * A three-argument callback that logs a throwable under the TAGGING log category, together with
 * the stored consent provider. Every kind takes the default branch, so every instance behaves the
 * same way.
 */
package unnamed;

import at.syrodor.tracking.didomi.DidomiConsentProvider;
import at.syrodor.whlog.LogCategory;

import java.util.Arrays;

public final class TaggingExceptionLogger implements kotlin.jvm.functions.Function3 {
   public final int kind;
   public final DidomiConsentProvider didomiTracker;

   public TaggingExceptionLogger(DidomiConsentProvider didomiTracker, int kind) {
      this.kind = kind;
      this.didomiTracker = didomiTracker;
   }

   @Override
   public final Object invoke(Object throwable, Object consentData, Object continuation) {
      switch (this.kind) {
         default:
            Throwable t = (Throwable) throwable;
            ConsentData consentDataModel = (ConsentData) consentData;
            kotlin.coroutines.i consumer = (kotlin.coroutines.i) continuation;
            // These getClass calls are null checks: a null throwable, consent data or continuation
            // throws a NullPointerException before anything is logged.
            t.getClass();
            consentDataModel.getClass();
            consumer.getClass();
            LogCategory category = LogCategory.TAGGING;
            String message = "Resumed with exception: " + t;
            // No format arguments are passed, so the message is logged as it is.
            Object[] arguments = new Object[0];
            category.getClass();
            Logger3.AppLogger.log(category, this.didomiTracker, message, Arrays.copyOf(arguments, 0));
            return kotlin.v.a;
      }
   }
}
