/*
 * Holds the outcome of a lazy list measure pass: the visible measured items, the window bounds,
 * orientation and padding. Every ListStateHolder2 method forwards to the inner measureResult.
 * copyWithScroll handles small scrolls without measuring again. When both edge items stay far
 * enough inside the window, it moves each scrollable item's offset, placeable coordinates and
 * running animation by delta, then returns a new result that shares the same item list.
 * getPackedSize packs two values of the inner result into one long.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyMeasuredItemMeasureResult implements ListStateHolder2 {
    /**
     * Its mainAxisSizeWithSpacings is the upper bound for the shifted index in copyWithScroll;
     * when this field is null, copyWithScroll returns null.
     */
    public final LazyMeasuredItem item;
    public final int index;
    public final boolean reverseLayout;
    public final float mainAxisSpacing;
    public final ListStateHolder2 measureResult;
    public final float density;
    /**
     * When true, copyWithScroll returns null at once.
     */
    public final boolean isPreview;
    public final CoroutineScope alignment;
    public final DensityConverter placementSpec;
    public final long constraints;
    public final int itemCount;
    /**
     * The same list object is handed to each copy, and copyWithScroll changes its items in place.
     */
    public final List measuredItems;
    public final int firstVisibleOffset;
    public final int lastVisibleOffset;
    public final int viewportSize;
    public final boolean isVertical;
    public final Orientation orientation;
    public final int startPadding;
    public final int endPadding;

    public LazyMeasuredItemMeasureResult(LazyMeasuredItem lazyMeasuredItem, int i, boolean z, float f, ListStateHolder2 listStateHolder2, float f2, boolean z2, CoroutineScope coroutineScope, DensityConverter densityConverter, long j, int i2, List list, int i3, int i4, int i5, boolean z3, Orientation orientation, int i6, int i7) {
        this.item = lazyMeasuredItem;
        this.index = i;
        this.reverseLayout = z;
        this.mainAxisSpacing = f;
        this.measureResult = listStateHolder2;
        this.density = f2;
        this.isPreview = z2;
        this.alignment = coroutineScope;
        this.placementSpec = densityConverter;
        this.constraints = j;
        this.itemCount = i2;
        this.measuredItems = list;
        this.firstVisibleOffset = i3;
        this.lastVisibleOffset = i4;
        this.viewportSize = i5;
        this.isVertical = z3;
        this.orientation = orientation;
        this.startPadding = i6;
        this.endPadding = i7;
    }

    @Override // unnamed.ListStateHolder2
    public final void dispose() {
        measureResult.dispose();
    }

    @Override // unnamed.ListStateHolder2
    public final int getPendingIds() {
        return measureResult.getPendingIds();
    }

    @Override // unnamed.ListStateHolder2
    public final int getWidth() {
        return measureResult.getWidth();
    }

    @Override // unnamed.ListStateHolder2
    public final Map getAlignmentLines() {
        return measureResult.getAlignmentLines();
    }

    @Override // unnamed.ListStateHolder2
    public final Function1 filters() {
        return measureResult.filters();
    }

    @Override // unnamed.ListStateHolder2
    public final Function2 callback() {
        return measureResult.callback();
    }

    @Override // unnamed.ListStateHolder2
    public final Function1 mapper() {
        return measureResult.mapper();
    }

    // Shifts the visible items by delta without measuring again; null when that is not possible.
    public final LazyMeasuredItemMeasureResult copyWithScroll(int delta, boolean canRefreshContent) {
        if (this.isPreview) {
            return null;
        }
        List list = this.measuredItems;
        if (list.isEmpty()) {
            return null;
        }
        LazyMeasuredItem lazyMeasuredItem = this.item;
        if (lazyMeasuredItem == null) {
            return null;
        }
        // newIndex = index - delta must stay in [0, itemSize). For example, index 10 with delta -5
        // gives 15, which returns null when the item's size with spacings is 12.
        int itemSize = lazyMeasuredItem.mainAxisSizeWithSpacings();
        int newIndex = this.index - delta;
        if (newIndex < 0 || newIndex >= itemSize) {
            return null;
        }
        LazyMeasuredItem firstItem = (LazyMeasuredItem) CollectionsKt.first(list);
        LazyMeasuredItem lastItem = (LazyMeasuredItem) CollectionsKt.last(list);
        // Edge items flagged nonScrollableItem block the shortcut; flagged items in the middle are
        // only skipped by the loop below.
        if (firstItem.nonScrollableItem || lastItem.nonScrollableItem) {
            return null;
        }
        int firstOffset = firstItem.offset;
        int lastVisible = this.lastVisibleOffset;
        int firstVisible = this.firstVisibleOffset;
        int startDistance;
        int endDistance;
        // For delta < 0, the distances run from firstVisible and lastVisible to the ends of the
        // first and last items. Otherwise they run from the items' start offsets up to those
        // bounds.
        if (delta < 0) {
            startDistance = (firstItem.mainAxisSizeWithSpacings() + firstOffset) - firstVisible;
            int lastOffset = lastItem.offset;
            endDistance = (lastItem.mainAxisSizeWithSpacings() + lastOffset) - lastVisible;
        } else {
            startDistance = firstVisible - firstOffset;
            endDistance = lastVisible - lastItem.offset;
        }
        // Both distances must exceed the absolute delta. With delta 20, firstVisible 0, a first
        // offset of -50 and lastVisible 1000, a last offset of 990 gives min(50, 10) = 10 and
        // returns null, while a last offset of 900 gives min(50, 100) = 50 and the items shift.
        if (Math.min(startDistance, endDistance) <= (delta < 0 ? -delta : delta)) {
            return null;
        }
        int size = list.size();
        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
            LazyMeasuredItem measured = (LazyMeasuredItem) list.get(itemIndex);
            boolean vertical = measured.isVertical;
            int[] offsets = measured.placeableOffsets;
            if (!measured.nonScrollableItem) {
                measured.offset += delta;
                int length = offsets.length;
                for (int offsetIndex = 0; offsetIndex < length; offsetIndex++) {
                    // Even entries are shifted only for horizontal items and odd entries only for
                    // vertical ones: offsets [5, 40] on a vertical item with delta 10 become [5,
                    // 50].
                    int odd = offsetIndex & 1;
                    if ((vertical && odd != 0) || (!vertical && odd == 0)) {
                        offsets[offsetIndex] += delta;
                    }
                }
                // Running animations are moved only when canRefreshContent is true. Each placeable
                // looks up its slot in the animation info stored under the item's key, and a
                // missing entry or slot is skipped.
                if (canRefreshContent) {
                    int placeableCount = measured.placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        androidx.compose.foundation.lazy.layout.b animator = measured.animator;
                        Object key = measured.key;
                        ItemAnimationInfo info = (ItemAnimationInfo) animator.a.g(key);
                        androidx.compose.foundation.lazy.layout.a animation = null;
                        if (info != null) {
                            animation = info.animations[placeableIndex];
                        }
                        if (animation != null) {
                            // The packed long holds two ints, in the high and low 32 bits.
                            // Vertical items add delta to the low half and horizontal ones to the
                            // high half, so high 3, low 100 with vertical delta -20 becomes high
                            // 3, low 80.
                            long packed = animation.l;
                            int x;
                            int y;
                            if (vertical) {
                                x = (int) (packed >> 32);
                                y = ((int) (packed & 4294967295L)) + delta;
                            } else {
                                x = ((int) (packed >> 32)) + delta;
                                y = (int) (packed & 4294967295L);
                            }
                            // Masking y to 32 bits keeps a negative value from sign-extending into
                            // the high half when the two are packed again.
                            animation.l = (y & 4294967295L) | (((long) x) << 32);
                        }
                    }
                }
            }
        }
        // The copy shares the list and the other fields. reverseLayout becomes true if it already
        // was or if delta is positive, and the slot stored as mainAxisSpacing receives delta.
        return new LazyMeasuredItemMeasureResult(this.item, newIndex, this.reverseLayout || delta > 0, delta, this.measureResult, this.density, this.isPreview, this.alignment, this.placementSpec, this.constraints, this.itemCount, this.measuredItems, this.firstVisibleOffset, this.lastVisibleOffset, this.viewportSize, this.isVertical, this.orientation, this.startPadding, this.endPadding);
    }

    public final long getPackedSize() {
        ListStateHolder2 result = this.measureResult;
        // Width goes in the high 32 bits and getPendingIds, masked to 32 bits, in the low: width
        // 1080 and 600 pack as (1080 << 32) | 600.
        return (((long) result.getWidth()) << 32) | (result.getPendingIds() & 4294967295L);
    }
}
