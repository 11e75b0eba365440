/*
 * Builds, on invocation, a message saying a notification subscription change failed. Kind 0 names
 * email and any other kind names push. The subscription type is appended through its string form,
 * so kind 0 with type T gives "Failed to set email notification subscription to: T".
 */
package unnamed;

import com.braze.enums.NotificationSubscriptionType;

import kotlin.jvm.functions.Function0;

public final class SubscriptionFailureMessage implements Function0 {
   public final int kind;
   public final NotificationSubscriptionType type;

   public SubscriptionFailureMessage(NotificationSubscriptionType type, int kind) {
      this.kind = kind;
      this.type = type;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      NotificationSubscriptionType type = this.type;
      StringBuilder message;
      switch(kind) {
      case 0:
         message = new StringBuilder();
         message.append("Failed to set email notification subscription to: ");
         message.append(type);
         return message.toString();
      default:
         message = new StringBuilder();
         message.append("Failed to set push notification subscription to: ");
         message.append(type);
         return message.toString();
      }
   }
}
