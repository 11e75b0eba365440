/*
 * Static helpers that each forward one platform call to its receiver: clearing or setting a
 * notification delegate, sizing or creating a render node, and turning off system contrast
 * enforcement behind the status and navigation bars. Nothing is cached or shared between calls.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.Window;

public abstract class AndroidApiCompat {
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void resizeRenderNode(RenderNode renderNode, int width, int height) {
        // Pins the left and top edges at zero, so width and height become the right and bottom
        // coordinates. For example, 300 by 120 gives the bounds (0, 0, 300, 120).
        renderNode.setPosition(0, 0, width, height);
    }

    public static RenderNode createOverscrollNode() {
        // The string passed here is only the node's debug name and has no effect on drawing.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void disableNavigationBarContrast(Window window) {
        // With enforcement off, the system no longer draws its own scrim behind a transparent
        // navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setRenderNodeSize(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
