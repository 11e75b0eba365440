/*
 * Returns a new Notification.DecoratedCustomViewStyle on each call, typed as Notification.Style.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyleFactory {
    public static Notification.Style createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
