/*
 * Kotlin Function0 that builds a value from the held intent only when invoke is called, with kind
 * selecting the branch. Kinds 0 and 1 build log message strings. Kinds 2 to 6, and any other
 * value, return whatever the corresponding push helper returns for the intent.
 */
package unnamed;

import android.content.Intent;

import com.braze.BrazeFlushPushDeliveryReceiver;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

public final class PushIntentSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Intent intent;

   public PushIntentSupplier(int kind, Intent intent) {
      this.kind = kind;
      this.intent = intent;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Intent intent = this.intent;
      switch (kind) {
         case 0:
            // String concatenation uses the intent's toString, and a null intent appears as
            // "null".
            return "Error logging push notification with intent: " + intent;
         case 1:
            int receiverField = BrazeFlushPushDeliveryReceiver.a;
            // Only the action is logged, so a missing action prints as "null".
            return "BrazeFlushPushDeliveryReceiver received intent: " + intent.getAction();
         case 2:
            return BrazeNotificationUtils.z(intent);
         case 3:
            return BrazeNotificationUtils.T(intent);
         case 4:
            return BrazePushReceiver.Companion.b(intent);
         case 5:
            return BrazePushReceiver.Companion.l(intent);
         case 6:
            return BrazePushReceiver.Companion.q(intent);
         // Every kind outside 0 to 6, including negative values, ends up here.
         default:
            return NotificationTrampolineActivity.c(intent);
      }
   }
}
