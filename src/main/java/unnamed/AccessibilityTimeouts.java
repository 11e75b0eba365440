/*
 * Asks the platform accessibility manager how long to keep timed content on screen, given the
 * caller's default timeout and content flags.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityTimeouts {
    public static final int recommendedTimeout(AccessibilityManager accessibilityManager, int originalTimeout, int uiContentFlags) {
        // The platform method exists only from API level 29, so callers must check the SDK level
        // first.
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
