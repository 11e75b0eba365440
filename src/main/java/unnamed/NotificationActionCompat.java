/*
 * Static helper that forwards to Notification.Action.isAuthenticationRequired for the given
 * action.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionCompat {
    public static boolean isAuthenticationRequired(Notification.Action action) {
        return action.isAuthenticationRequired();
    }
}
