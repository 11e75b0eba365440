/*
 * Layout params that pass every constructor argument to BaseLayoutParams and add a mutable
 * layoutInfo field.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends BaseLayoutParams {
    /**
     * No constructor sets this, so it starts null until a caller assigns it.
     */
    public GridSizes layoutInfo;

    public CustomLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Android uses this form when it builds params from XML attributes during inflation.
     */
    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
