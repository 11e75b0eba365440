/*
 * RecyclerView item decoration for a preference fragment's list that reserves dividerHeight pixels
 * under some rows and draws a divider drawable there. shouldDrawDivider decides for each child,
 * and getItemOffsets and onDrawOver both call it, so for a given layout the rows that get space
 * and the rows that get a divider are the same.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceDividerDecoration extends ItemDecoration {

    public Drawable divider;
    public int dividerHeight;
    public final PreferenceFragmentCompat fragment;
    /**
     * Set to true in the constructor, so by default the last attached qualifying row also gets a
     * divider.
     */
    public boolean drawLastItem;

    public PreferenceDividerDecoration(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
        this.drawLastItem = true;
    }

    /**
     * A row qualifies only when its holder is a CheckableViewHolder with isEnabled set. If it is
     * the last attached child, the result is drawLastItem; otherwise the next child's holder must
     * be a CheckableViewHolder with isChecked set.
     */
    public final boolean shouldDrawDivider(RecyclerView recyclerView, View view) {
        RecyclerView.ViewHolder holder = recyclerView.N(view);
        if (holder instanceof CheckableViewHolder && ((CheckableViewHolder) holder).isEnabled) {
            boolean z = this.drawLastItem;
            int indexOfChild = recyclerView.indexOfChild(view);
            // The next row is the next child view currently attached, not the next adapter item.
            if (indexOfChild < recyclerView.getChildCount() - 1) {
                RecyclerView.ViewHolder next = recyclerView.N(recyclerView.getChildAt(indexOfChild + 1));
                if (next instanceof CheckableViewHolder && ((CheckableViewHolder) next).isChecked) {
                    return true;
                }
                return false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerViewState state) {
        if (shouldDrawDivider(recyclerView, view)) {
            rect.bottom = this.dividerHeight;
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerViewState state) {
        // With no drawable, nothing is drawn, but getItemOffsets still reserves dividerHeight.
        if (this.divider == null) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        int width = recyclerView.getWidth();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (shouldDrawDivider(recyclerView, child)) {
                // getY includes the view's translation, so the divider follows animated rows; for
                // example, a child at y 100 with height 48 and dividerHeight 2 gets bounds from
                // 148 to 150 across the full width.
                int bottom = ((int) child.getY()) + child.getHeight();
                this.divider.setBounds(0, bottom, width, this.dividerHeight + bottom);
                this.divider.draw(canvas);
            }
        }
    }
}
