/*
 * Builds an Android Notification from the values in one NotificationArgs request.
 */
package unnamed;

import android.app.Notification;

public interface NotificationFactory {
    Notification createNotification(NotificationArgs request);
}
