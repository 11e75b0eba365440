/*
 * Reports whether a notification action is marked contextual, via the platform method.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionUtils {
    public static boolean isContextualAction(Notification.Action action) {
        return action.isContextual();
    }
}
