package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for the picture lists: the edge spacing before the first and after the last item, the
 * item spacing between two items, along the list's orientation (0 horizontal, 1 vertical, as
 * RecyclerView's HORIZONTAL and VERTICAL).
 */
public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int edgeSpacing;
    public final int itemSpacing;
    public final int orientation;

    public SpacingItemDecoration2(int edgeSpacing, int itemSpacing, int orientation) {
        this.edgeSpacing = edgeSpacing;
        this.itemSpacing = itemSpacing;
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int start = position == 0 ? this.edgeSpacing : this.itemSpacing / 2;
        int end = position == state.getItemCount() - 1 ? this.edgeSpacing : this.itemSpacing / 2;
        if (this.orientation == RecyclerView.VERTICAL) {
            rect.top = start;
            rect.bottom = end;
        } else {
            rect.left = start;
            rect.right = end;
        }
    }
}
