package unnamed;

import android.app.Notification;

/**
 * Static helpers that read the emphasis hint and the style hint off an Android
 * Notification.Action.
 */
public abstract class NotificationActionHints {

    public static int getEmphasisHint(Notification.Action action) {
        return action.getEmphasisHint();
    }

    public static int getStyleHint(Notification.Action action) {
        return action.getStyleHint();
    }
}
