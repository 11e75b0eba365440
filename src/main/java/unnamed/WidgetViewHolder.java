/*
 * RecyclerView view holder that requires its item view to have exactly one child, which must be a
 * ViewGroup, and exposes that child as container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class WidgetViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ViewGroup container;

    public WidgetViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        boolean hasSingleGroup = true;
        // Zero children, several children, or a single child that is a plain View all go to
        // ThrowHelper.throwIllegalState with the message below.
        if (viewGroup.getChildCount() != 1 || !(viewGroup.getChildAt(0) instanceof ViewGroup)) {
            hasSingleGroup = false;
        }
        if (hasSingleGroup) {
            View child = viewGroup.getChildAt(0);
            child.getClass();
            this.container = (ViewGroup) child;
        } else {
            ThrowHelper.throwIllegalState("WidgetHolder must only contain 1 view group as child!");
            throw null;
        }
    }
}
