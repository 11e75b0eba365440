/*
 * Static wrappers over platform window calls: building an empty AccessibilityEvent, changing
 * system bar appearance flags through WindowInsetsController, and reading SdkExtensions' version
 * for the id 1000000.
 */
package unnamed;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityEvent;

public abstract class WindowCompatHelper {
    public static AccessibilityEvent createAccessibilityEvent() {
        return new AccessibilityEvent();
    }

    public static void resetSystemBarsAppearance(final WindowInsetsController windowInsetsController) {
        // A mask of 0 selects no bits, so no appearance flag changes.
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void clearSystemBarsAppearance(final WindowInsetsController windowInsetsController, final int n) {
        // Appearance 0 with mask n clears every flag set in n and leaves all others untouched.
        windowInsetsController.setSystemBarsAppearance(0, n);
    }

    public static void setLightStatusBars(final WindowInsetsController windowInsetsController, final int n) {
        // Only the light-status-bar bit is in the mask. An n containing that bit turns it on, and
        // n = 0 turns it off.
        windowInsetsController.setSystemBarsAppearance(n, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(final WindowInsetsController windowInsetsController, final int n) {
        // Same as above for the navigation bars: only the light-navigation-bar bit follows n.
        windowInsetsController.setSystemBarsAppearance(n, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static int getAndroidExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
