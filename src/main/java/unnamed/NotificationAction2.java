/*
 * Defers a notification step: the constructor captures a NotificationBuilder, an AppNotification
 * and an integer selector, and invoke runs one of two paths, returning Unit either way.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;
import at.syrodor.notifications.NotificationBuilder;

public final class NotificationAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AppNotification notification;
    public final NotificationBuilder notifier;

    public NotificationAction2(NotificationBuilder notificationBuilder, AppNotification appNotification, int i) {
        this.kind = i;
        this.notifier = notificationBuilder;
        this.notification = appNotification;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String conversationId = null;
        NotificationBuilder notificationBuilder = this.notifier;
        AppNotification appNotification = this.notification;
        // Selector 0 shows a user alert with a null second argument; every other value takes the
        // messaging path below.
        switch (i) {
            case 0:
                notificationBuilder.showUserAlertNotification(appNotification, null);
                break;
            default:
                IconCompat largeIcon = notificationBuilder.createLargeIcon();
                // Without a large icon nothing is built or posted, so this path then does nothing.
                if (largeIcon != null) {
                    CharSequenceUtils messagingNotification = notificationBuilder.buildMessagingNotification(appNotification, largeIcon);
                    int id = appNotification.getId();
                    MessagingData messagingData = appNotification.getMessagingData();
                    if (messagingData != null) {
                        // The conversation id stays null when the notification has no messaging
                        // data, and postNotification receives that null.
                        conversationId = messagingData.getConversationId();
                    }
                    notificationBuilder.postNotification(messagingNotification, id, conversationId);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
