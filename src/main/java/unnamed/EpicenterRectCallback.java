/*
 * Supplies a fixed rectangle as a transition epicenter. Mode 0 returns it as given, while any
 * other mode returns null when the rectangle is empty.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int mode;
    /**
     * Must be non-null for any mode other than 0, because that branch calls isEmpty on it.
     */
    public final Rect epicenter;

    public EpicenterRectCallback(int i, Rect rect) {
        this.mode = i;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        int i = this.mode;
        Rect rect = this.epicenter;
        switch (i) {
            case 0:
                // Returned unchanged, even when the rectangle is empty.
                return rect;
            default:
                // An empty rect means no epicenter in this mode
                if (rect.isEmpty()) {
                    rect = null;
                }
                return rect;
        }
    }
}
