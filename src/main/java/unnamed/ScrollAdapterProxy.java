/*
 * Gives one scrolling interface over two kinds of Compose scroll state, chosen by kind. Kind 0
 * casts the state to the lazy list state type, and any other value casts it to the pager state
 * type. Callers can read the first visible index and offset, an item index taken from the measured
 * items, and an item's pixel offset, and can scroll to an item with an offset. Fraction mapping
 * defers to the wrapped FractionMapper for every kind. The state must match the kind, or the casts
 * throw ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class ScrollAdapterProxy implements FractionMapper {
    public final int kind;
    public final ScrollableState state;
    public final FractionMapper delegate;

    public ScrollAdapterProxy(FractionMapper delegate, ScrollableState scrollState, int kind) {
        this.kind = kind;
        this.state = scrollState;
        this.delegate = delegate;
    }

    @Override
    public final float mapFraction(float unmapped) {
        switch (this.kind) {
            case 0:
                return this.delegate.mapFraction(unmapped);
            default:
                return this.delegate.mapFraction(unmapped);
        }
    }

    public final int calculateItemOffset(int itemIndex) {
        int i = this.kind;
        ScrollableState state = this.state;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.b lazyState = (androidx.compose.foundation.lazy.b) state;
                LazyMeasuredItemMeasureResult layoutInfo = lazyState.j();
                // With no measured items there is nothing to read offsets from, so the result is
                // 0.
                if (layoutInfo.measuredItems.isEmpty()) {
                    return 0;
                }
                int firstIndex = lazyState.h();
                // An index between h() and getFirstItemIndex() uses its measured offset. An index
                // in that range that is not in the list gives 0.
                if (itemIndex <= getFirstItemIndex() && firstIndex <= itemIndex) {
                    Object obj;
                    Iterator it = layoutInfo.measuredItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if ((((LazyMeasuredItem) obj).index == itemIndex ? 1 : 0) != 0) {
                            break;
                        }
                    }
                    LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) obj;
                    return lazyMeasuredItem != null ? lazyMeasuredItem.offset : 0;
                }
                // Items outside the measured range are estimated from the average item size.
                return (LazyLayoutMetrics.averageItemSize(layoutInfo) * (itemIndex - lazyState.h())) - lazyState.i();
            default:
                androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) state;
                // The value passed to M is p() * delta - l() * p(). For example, p() 400, k() 2,
                // l() 0.25 and a target of 4 give 800 - 100 = 700.
                int pageDelta = itemIndex - pagerState.k();
                int offset = kotlin.math.a.M(pagerState.p() * pageDelta - pagerState.l() * pagerState.p() + 0.0f);
                // The offset is added to the current offset and passed through l with h and g. The
                // current offset is then subtracted again, so the result is relative to the
                // current position.
                return (int) (kotlin.math.a.l(Preconditions.currentOffset(pagerState) + offset, pagerState.h, pagerState.g) - Preconditions.currentOffset(pagerState));
        }
    }

    public final int getFirstVisibleIndex() {
        int firstVisibleItemIndex;
        switch (this.kind) {
            case 0:
                firstVisibleItemIndex = ((androidx.compose.foundation.lazy.b) this.state).h();
                return firstVisibleItemIndex;
            default:
                return ((androidx.compose.foundation.pager.e) this.state).e;
        }
    }

    public final int getFirstVisibleOffset() {
        switch (this.kind) {
            case 0:
                return ((androidx.compose.foundation.lazy.b) this.state).i();
            default:
                return ((androidx.compose.foundation.pager.e) this.state).f;
        }
    }

    public final int getFirstItemIndex() {
        int i = this.kind;
        ScrollableState state = this.state;
        switch (i) {
            case 0:
                // The item is chosen from the measured list by X0. If none is returned, the index
                // is 0.
                LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) kotlin.collections.u.X0(((androidx.compose.foundation.lazy.b) state).j().measuredItems);
                return lazyMeasuredItem != null ? lazyMeasuredItem.index : 0;
            default:
                return ((PageItemInfo) kotlin.collections.u.V0(((androidx.compose.foundation.pager.e) state).m().a)).index;
        }
    }

    public final void scrollToItem(int index, int startOffset) {
        int i = this.kind;
        ScrollableState state = this.state;
        switch (i) {
            case 0:
                ((androidx.compose.foundation.lazy.b) state).m(index, startOffset, true);
                return;
            default:
                androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) state;
                float pageSize = pagerState.p();
                // The pixel offset becomes a fraction of pageSize, and a zero pageSize yields 0
                // instead of dividing by zero. For example, 100 with a pageSize of 400 gives 0.25.
                pagerState.t(pageSize == 0.0f ? 0.0f : startOffset / pageSize, index, true);
                return;
        }
    }
}
