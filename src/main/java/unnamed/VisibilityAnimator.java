/*
 * Computes how long a view's visibility transition waits before starting, in proportion to how far
 * the view lies from the scene root's edge opposite the configured gravity. Views visible at the
 * start, or with no end values, get a negative delay, and views shown at the end get a positive
 * one. Either delay is scaled from a third of the transition duration.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class VisibilityAnimator extends PropagationBase {
    public int gravity;

    @Override
    public final long getStartDelay(ViewGroup sceneRoot, SceneChange transition, SceneValues startValues, SceneValues endValues) {
        SceneValues originValues = startValues;
        int direction = -1;
        if (originValues == null && endValues == null) {
            return 0L;
        }
        ComposeSqlHelpers boundsSource = transition.boundsSource;
        Rect visibleBounds = boundsSource == null ? null : boundsSource.getVisibleBounds();
        if (endValues != null) {
            Integer visibility = originValues != null ? (Integer) originValues.values.get("android:visibilityPropagation:visibility") : null;
            // A view that was not visible at the start is measured from its end state.
            if ((visibility != null ? visibility : 8) != 0) {
                originValues = endValues;
                direction = 1;
            }
        }
        int originX = PropagationBase.getOriginCoordinate(originValues, 0);
        int originY = PropagationBase.getOriginCoordinate(originValues, 1);
        int[] location = new int[2];
        sceneRoot.getLocationOnScreen(location);
        int left = Math.round(sceneRoot.getTranslationX()) + location[0];
        int top = Math.round(sceneRoot.getTranslationY()) + location[1];
        int right = sceneRoot.getWidth() + left;
        int bottom = top + sceneRoot.getHeight();
        int centerX = visibleBounds != null ? visibleBounds.centerX() : (left + right) / 2;
        int centerY = visibleBounds != null ? visibleBounds.centerY() : (top + bottom) / 2;
        // Relative START and END gravity become LEFT or RIGHT, swapped when the layout direction
        // is right-to-left.
        int side = this.gravity;
        if (side == 8388611) {
            side = sceneRoot.getLayoutDirection() == 1 ? 5 : 3;
        } else if (side == 8388613) {
            side = sceneRoot.getLayoutDirection() == 1 ? 3 : 5;
        }
        // Example: with gravity LEFT, a root spanning x 0 to 1000 and an origin at x 200 on the
        // center line, the distance is 0 + 800 = 800; any other gravity gives 0.
        float distance = side != 3 ? side != 5 ? side != 48 ? side != 80 ? 0 : Math.abs(centerX - originX) + (originY - top) : Math.abs(centerX - originX) + (bottom - originY) : Math.abs(centerY - originY) + (originX - left) : Math.abs(centerY - originY) + (right - originX);
        // Divides by the width for horizontal gravities and by the height otherwise, so 800 over a
        // width of 1000 gives 0.8.
        float fraction = distance / ((this.gravity == 3 || this.gravity == 5 || this.gravity == 8388611 || this.gravity == 8388613) ? sceneRoot.getWidth() : sceneRoot.getHeight());
        long duration = transition.duration;
        if (duration < 0) {
            duration = 300;
        }
        // With the default duration of 300 and direction 1, this gives 300 / 3 * 0.8 = 80.
        return Math.round((duration * direction) / 3.0f * fraction);
    }
}
