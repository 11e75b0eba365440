/*
 * Excludes a view's whole area from system gesture handling by passing a single rectangle running
 * from the origin to the given width and height.
 */
package unnamed;

import android.graphics.Rect;

public class GestureExclusionRectView extends PhoneVerificationNavigator {

    @Override
    public final void updateExclusionRects(ExclusionTargetView view, int width, int height) {
        Rect[] rects = new Rect[1];
        rects[0] = new Rect(0, 0, width, height);
        view.setSystemGestureExclusionRects(com.uber.rxdogtag.r.R(rects));
    }

    /**
     * Passes the value straight to the superclass constructor.
     */
    public GestureExclusionRectView(int value) {
        super(value);
    }
}
