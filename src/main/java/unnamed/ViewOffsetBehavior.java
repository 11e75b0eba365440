/*
 * CoordinatorLayout behavior that lays a child out normally and then reapplies its offset through
 * a ViewOffsetHelper, which is created on the first layout. A non-zero pendingOffset is applied
 * once on the next layout and then reset.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior(int i) {
    }

    public ViewOffsetBehavior() {
    }

    public final int getTopAndBottomOffset() {
        ViewOffsetHelper helper = this.offsetHelper;
        // Returns 0 until the first onLayoutChild has created the helper.
        return helper != null ? helper.topOffset : 0;
    }

    /**
     * The default layout defers to the CoordinatorLayout; subclasses can override it.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        ViewOffsetHelper helper = this.offsetHelper;
        if (helper == null) {
            helper = new ViewOffsetHelper(view);
            this.offsetHelper = helper;
        }
        View child = helper.view;
        // The position after normal layout becomes the new base, so applyOffsets keeps the offset
        // across relayouts.
        helper.layoutTop = child.getTop();
        helper.layoutLeft = child.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        // apply an offset that was requested before the first layout
        if (offset != 0) {
            this.offsetHelper.setTopOffset(offset);
            this.pendingOffset = 0;
            return true;
        }
        return true;
    }
}
