/*
 * Sets a window up to draw behind the system bars. It calls EventSender.setFitsSystemWindows with
 * false, gives both bars color 0 so they are transparent, and chooses the bar icon appearance by
 * API level. Before that it scans the view's direct children for the first one tagged with a
 * four-element list that starts with a TagMarker.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarStyler extends EdgeToEdgeBase {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean darkStatusBar, boolean darkNavigationBar) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        EventSender.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup group;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        } else {
            group = null;
        }
        if (group != null) {
            int next;
            // Visits direct children in order; a null child within the count is reported as
            // IndexOutOfBoundsException.
            for (int index = 0; (index < group.getChildCount() ? 1 : 0) != 0; index = next) {
                next = index + 1;
                View childAt = group.getChildAt(index);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = childAt.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    // Stops at the first child whose tag is a four-element list starting with a
                    // TagMarker.
                    if (list.size() == 4 && list.get(0) instanceof TagMarker) {
                        for (Object o : (Iterable) tag) {}
                        break;
                    }
                }
            }
        }
        ViewCompatHelper2.adjustLayout(window);
        int sdkInt = Build.VERSION.SDK_INT;
        BarAppearanceController controller;
        // Picks the controller for the running API level: one for 35 and up, one for 30 to 34, and
        // one for anything older.
        if (sdkInt >= 35) {
            controller = new BarAppearanceControllerApi35(window);
        } else if (sdkInt >= 30) {
            controller = new BarAppearanceControllerApi30(window);
        } else {
            controller = new BarAppearanceControllerBase(window);
        }
        // The light flags are the inverse of the dark ones, so darkStatusBar false calls
        // setLightStatusBars(true).
        controller.setLightStatusBars(!darkStatusBar);
        controller.setLightNavigationBars(!darkNavigationBar);
    }
}
