/*
 * Adds spacing between RecyclerView items: a right gap after each item of a row, or bottom and
 * split side gaps for a two-column grid.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int variant; // 1 = two-column grid, any other value = horizontal list
    public final int spacing;

    public SpacingItemDecoration(int spacing, int variant) {
        this.variant = variant;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int value = this.variant;
        int i = this.spacing;
        rect.getClass();
        view.getClass();
        parent.getClass();
        state.getClass();
        switch (value) {
            default:
            case 3:
            case 2:
                // The base call resets the rect to zero, so only the sides set below get spacing.
                // With 3 items and spacing 16, positions 0 and 1 get right = 16 and position 2
                // gets none.
                super.getItemOffsets(rect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                    rect.right = i;
                    return;
                }
                return;
            case 0:
                super.getItemOffsets(rect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                    rect.right = i;
                    return;
                }
                return;
            case 1:
                super.getItemOffsets(rect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Every cell gets bottom spacing. Even positions get half the spacing on the right
                // and odd positions half on the left, so spacing 16 gives 8 + 8 between columns,
                // and integer halving turns 15 into 7 + 7.
                rect.bottom = i;
                if (position % 2 == 0) {
                    rect.right = i / 2;
                    return;
                } else {
                    rect.left = i / 2;
                    return;
                }
        }
    }
}
