/*
 * FrameLayout layout params with an extra index and weight for each child; the three constructors
 * only forward to FrameLayout.LayoutParams, so index starts at 0 and weight at 0.0 until set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedFrameLayoutParams extends FrameLayout.LayoutParams {
    public int index;
    public float weight;

    public WeightedFrameLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedFrameLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedFrameLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
