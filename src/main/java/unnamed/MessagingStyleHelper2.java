/*
 * Static wrappers over Notification.MessagingStyle that create a style, add a message and set the
 * conversation title, each returning what the platform call returns so the calls can be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper2 {
   public static Notification.MessagingStyle create(CharSequence sequence) {
      return new Notification.MessagingStyle(sequence);
   }

   public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
      return style.addMessage(message);
   }

   public static Notification.MessagingStyle withConversationTitle(Notification.MessagingStyle style, CharSequence sequence) {
      return style.setConversationTitle(sequence);
   }
}
