/*
 * A scroll listener that, when horizontal scrolling reaches either end, jumps the RecyclerView to
 * a position near the opposite end, placing the jumps from targetPage.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends ScrollListener {
    public int targetPage;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getClass();
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int trueFirstVisiblePosition = 0;
        int lastVisiblePosition = 0;
        // A layout manager of neither type leaves both positions at 0, so any leftward scroll then
        // jumps.
        if (layoutManager instanceof LinearLayoutManager) {
            trueFirstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            trueFirstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        int target = this.targetPage;
        // With targetPage 6, a first visible item of 5 while dx > 0 jumps to position 1, and a
        // last visible item of 0 while dx < 0 jumps to position 4. dy is never examined.
        if (trueFirstVisiblePosition == target - 1 && dx > 0) {
            recyclerView.scrollToPosition(1);
        } else {
            if (lastVisiblePosition != 0 || dx >= 0) {
                return;
            }
            recyclerView.scrollToPosition(target - 2);
        }
    }
}
