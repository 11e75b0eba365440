/*
 * Adds spacing around RecyclerView grid items: a left inset for items narrower than a full row, a
 * top inset for first-row positions, and a bottom inset below each item. Ad views instead get half
 * the bottom spacing, split into a negative top and a positive bottom.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.advertising.WHAdView;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int leftSpacing;
    public final int topSpacing;
    public final int bottomSpacing;

    public GridSpacingDecoration2(int spanCount, int leftSpacing, int topSpacing, int bottomSpacing) {
        this.spanCount = spanCount;
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int viewAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Span size is -1 when the layout manager is not a GridLayoutManager, so the left inset
        // then applies unless spanCount is -1; items spanning exactly spanCount columns get no
        // left inset.
        if ((gridLayoutManager != null && gridLayoutManager.getSpanSizeLookup() != null ? gridLayoutManager.getSpanSizeLookup().getSpanSize(viewAdapterPosition) : -1) != this.spanCount) {
            rect.left = this.leftSpacing;
        }
        if (viewAdapterPosition < this.spanCount) {
            RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
            GridLayoutManager gridLayoutManager2 = layoutManager2 instanceof GridLayoutManager ? (GridLayoutManager) layoutManager2 : null;
            // Looks at position 0's span size, not this item's: if the first item fills a whole
            // row, no first-row position gets top spacing.
            int spanSize = gridLayoutManager2 != null && gridLayoutManager2.getSpanSizeLookup() != null ? gridLayoutManager2.getSpanSizeLookup().getSpanSize(0) : -1;
            int count = this.spanCount;
            if (spanSize != count) {
                rect.top = this.topSpacing;
            }
        }
        // Ad views are shifted up by half the spacing so they sit centred in the gap
        if (view instanceof WHAdView) {
            // Example: bottomSpacing 20 gives top -10 and bottom 10, and an odd 15 truncates to -7
            // and 7; this overwrites any top spacing set above.
            int halfSpacing = this.bottomSpacing / 2;
            rect.top = -halfSpacing;
            rect.bottom = halfSpacing;
            return;
        }
        rect.bottom = this.bottomSpacing;
    }
}
