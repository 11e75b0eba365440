/*
 * Adapts a lazy list state object to ListScrollInfo. Every answer is read again from the
 * ListLayoutInfo returned by the state's j(), so the values follow the current layout pass.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class LazyListLayoutInfoWrapper implements ListScrollInfo {
    public final androidx.compose.foundation.lazy.b state;

    public LazyListLayoutInfoWrapper(androidx.compose.foundation.lazy.b listState) {
        this.state = listState;
    }

    @Override
    public final int getTotalItemCount() {
        return this.state.j().totalItemsCount;
    }

    @Override
    public final int getLastVisibleItemIndex() {
        // The index of the entry picked from visibleItemsInfo is clamped so it never goes above
        // totalItemsCount - 1.
        return Math.min(this.getTotalItemCount() - 1, ((ListItemInfo) kotlin.collections.u.V0(this.state.j().visibleItemsInfo)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.j().visibleItemsInfo.isEmpty();
    }

    @Override
    public final int getItemsPerViewport() {
        androidx.compose.foundation.lazy.b listState = this.state;
        // With no visible items there is nothing to measure, so the count is 0.
        if (listState.j().visibleItemsInfo.isEmpty()) {
            return 0;
        }
        ListLayoutInfo layoutInfo = listState.j();
        // The viewport size packs the width into the high and the height into the low 32 bits.
        int viewportSize = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 0xFFFFFFFFL : layoutInfo.viewportSize() >> 0x20);
        int itemSize = LayoutInfoUtils.averageItemSize(listState.j());
        // Example: a vertical viewport of 1000 px and an average item size of 300 px give 1000 /
        // 300 = 3. A zero average returns 1 instead of dividing by zero, and a result below 1 is
        // raised to 1.
        return itemSize == 0 ? 1 : Math.max(1, viewportSize / itemSize);
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        // Negative values from the state are raised to 0.
        return Math.max(0, this.state.h());
    }
}
