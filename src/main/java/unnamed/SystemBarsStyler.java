/*
 * Sets a window's status and navigation bar colours and the appearance of their contents, choosing
 * the appearance controller by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler {
    public void configureWindow(Window window) {
    }
    public void applyBarStyles(BarColors statusBar, BarColors navigationBar, Window window, View view, boolean lightStatusBar, boolean lightNavigationBar) {
        statusBar.getClass();
        navigationBar.getClass();
        window.getClass();
        view.getClass();
        EventSender.setDecorFitsSystemWindows(window, false);
        // A true flag picks alternateColor and false picks defaultColor; the same flag, negated,
        // is then passed to the appearance controller.
        window.setStatusBarColor(lightStatusBar ? statusBar.alternateColor : statusBar.defaultColor);
        window.setNavigationBarColor(lightNavigationBar ? navigationBar.alternateColor : navigationBar.defaultColor);
        // SDK 35 and above, 30 to 34, and below 30 each get their own controller.
        BarAppearanceController controller = Build.VERSION.SDK_INT >= 35 ? new SystemBarAppearanceController(window) : Build.VERSION.SDK_INT >= 30 ? new BarAppearanceControllerApi30(window) : new BarAppearanceControllerLegacy(window);
        controller.setStatusBarAppearance(!lightStatusBar);
        controller.setNavigationBarAppearance(!lightNavigationBar);
    }
}
