/*
 * Static helpers that forward to newer Android framework methods on accessibility nodes,
 * notification builders and activity options, returning each framework result unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AndroidApiHelper {

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static void setShortCriticalText(Notification.Builder builder, String shortCriticalText) {
        builder.setShortCriticalText(shortCriticalText);
    }

    public static void setAllowPassThrough(ActivityOptions options, boolean allow) {
        options.setAllowPassThroughOnTouchOutside(allow);
    }

    /**
     * getChecked and getExpandedState return the framework's integer state codes, not booleans.
     */
    public static int getChecked(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }
}
