/*
 * Holds one ScaffoldLayout, chosen from the running SDK level at construction, and forwards
 * light-bar requests to it.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class InsetsController {
    public final ScaffoldLayout controller;

    /**
     * API 35 and up gets SystemBarAppearanceController, 30 to 34 gets WindowInsetsController30,
     * and anything lower gets LegacyWindowInsetsController. For example, SDK 33 takes the middle
     * branch.
     */
    public InsetsController(Window window, View view) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.controller = new SystemBarAppearanceController(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.controller = new WindowInsetsController30(window);
        } else {
            this.controller = new LegacyWindowInsetsController(window);
        }
    }

    public final void setAppearanceLightBars(boolean isLight) {
        this.controller.setLightAppearance(isLight);
    }
}
