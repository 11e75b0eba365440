/*
 * Layout parameters that carry an index and a weight for each child.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends BaseLayoutParams {
    public int index;
    public int weight;

    public FlowLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets index to -1; the other three leave it and weight at the int
        // default 0.
        this.index = -1;
        this.weight = 0;
    }

    public FlowLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public FlowLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        super(layoutParams);
    }
}
