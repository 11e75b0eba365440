/*
 * Supplies a view's scale, rotation and bounds, and builds enter and exit animators for a host.
 */
package unnamed;

import android.graphics.Rect;

public interface ViewBoundsProvider {
    float getScale();

    float getRotation();

    Rect getBounds();

    AsyncResult createEnterAnimator(Camera3AHost host);

    AsyncResult createExitAnimator(Camera3AHost host);
}
