/*
 * Adapts pagerState to ScrollItemsInfo, reading the item count from n() and the visible pages from
 * the list m().a.
 */
package unnamed;

public final class PagerItemProvider implements ScrollItemsInfo {
    public final androidx.compose.foundation.pager.e pagerState;

    public PagerItemProvider(androidx.compose.foundation.pager.e state) {
        this.pagerState = state;
    }

    @Override
    public final int getItemCount() {
        return pagerState.n();
    }

    @Override
    public final int getLastVisibleIndex() {
        // Caps the index of the VisiblePageInfo that u.V0 takes from m().a at n() - 1; with n() of
        // 5 and index 7 the result is 4.
        return Math.min(pagerState.n() - 1, ((VisiblePageInfo) kotlin.collections.u.V0(pagerState.m().a)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !pagerState.m().a.isEmpty();
    }

    @Override
    public final int getItemsPerViewport() {
        androidx.compose.foundation.pager.e state = pagerState;
        if (state.m().a.size() == 0) {
            return 0;
        }
        // No visible pages gives 0, and a zero b + c gives 1, which also avoids dividing by zero.
        // Otherwise the result is the total size over b + c, floored at 1: 1000 over 300 gives 3,
        // while 200 over 300 gives 0 and so returns 1.
        int totalPageSize = ComposeNodeUtils.getTotalSize(state.m());
        int pageSpacing = state.m().b + state.m().c;
        if (pageSpacing == 0) {
            return 1;
        }
        int effectivePageSize = totalPageSize / pageSpacing;
        return effectivePageSize < 1 ? 1 : effectivePageSize;
    }

    @Override
    public final int getFirstVisibleIndex() {
        // A negative e is clamped to 0.
        return Math.max(0, pagerState.e);
    }
}
