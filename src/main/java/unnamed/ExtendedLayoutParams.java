/*
 * Layout params that add four flags and an anchor position to the linear-layout base; each
 * constructor only forwards to the matching base constructor, so the flags start false and the
 * anchors start at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends CustomLinearLayoutParams {
    public boolean isDirty;
    public boolean isEnabled;
    public boolean isSet;
    public boolean isVisible;
    public int anchorX;
    public int anchorY;

    public ExtendedLayoutParams(int w, int h) {
        super(w, h);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams other) {
        super(other);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
