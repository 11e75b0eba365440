/*
 * Margin layout params that add nothing of their own; each constructor passes through to
 * ViewGroup.MarginLayoutParams for explicit sizes, XML attributes or another LayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public CustomMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomMarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMarginLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
