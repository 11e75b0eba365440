/*
 * Two callbacks used to drag image items, selected by kind. Kind 0 takes layout coordinates,
 * stores the item's bounds inside its parent in boundsByKey under the item id, and refreshes
 * selectedBounds if that item is selected. Any other kind takes a touch Offset. If the item has
 * non-empty recorded bounds, it selects the item, stores the touch as a fraction of the bounds
 * size, stores the offset from the bounds' center, and clears pending. A drag can therefore select
 * only an item whose bounds were recorded by an earlier layout pass.
 */
package unnamed;

public final class PageStateSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DragStateHolder stateHolder;
    public final ImageItemState itemState;

    public PageStateSetter(DragStateHolder dragStateHolder, ImageItemState imageItemState, int i) {
        this.kind = i;
        this.stateHolder = dragStateHolder;
        this.itemState = imageItemState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ImageItemState imageItemState = this.itemState;
        DragStateHolder dragStateHolder = this.stateHolder;
        switch (i) {
            case 0: {
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                // The getClass() calls act as null checks: a null coordinates, holder or id throws
                // NullPointerException before any state changes.
                coordinates.getClass();
                String str = imageItemState.id;
                dragStateHolder.getClass();
                str.getClass();
                NodeCoordinates parent = coordinates.getParent();
                // With no parent, the top-left corner falls back to the packed value 0, the
                // origin. The size is converted from the coordinates' integer size.
                Bounds bounds = ImageSizeUtils.rectOf(parent != null ? parent.positionOf(coordinates, 0L) : 0L, BitmapTransformUtils.toSize(coordinates.getSize()));
                dragStateHolder.boundsByKey.put(str, bounds);
                // Keeps selectedBounds in step when the selected item is laid out again, for
                // example after scrolling moves it.
                if (str.equals((String) dragStateHolder.selectedKey.getValue())) {
                    dragStateHolder.selectedBounds.setValue(bounds);
                }
                return unit;
            }
            default: {
                Offset offset = (Offset) obj;
                String str2 = imageItemState.id;
                long position = offset.packedValue;
                dragStateHolder.getClass();
                str2.getClass();
                Bounds bounds = (Bounds) dragStateHolder.boundsByKey.get(str2);
                // A touch on an item with no recorded bounds, or with empty bounds, changes
                // nothing, so no selection starts.
                if (bounds != null && !bounds.isEmpty()) {
                    dragStateHolder.selectedKey.setValue(str2);
                    dragStateHolder.selectedBounds.setValue(bounds);
                    // position relative to the bounds' size, packed as two floats
                    float fractionX = Float.intBitsToFloat((int) (position >> 32)) / (bounds.right - bounds.left);
                    float fractionY = Float.intBitsToFloat((int) (position & 0xffffffffL)) / (bounds.bottom - bounds.top);
                    long bitsX = Float.floatToRawIntBits(fractionX);
                    // Packs fractionX into the high 32 bits and fractionY into the low 32. The
                    // 0xffffffff mask stops a negative float's bits from sign-extending over the
                    // high half.
                    dragStateHolder.relativeOffset = Float.floatToRawIntBits(fractionY) & 0xffffffffL | bitsX << 32;
                    // Stores the difference between the bounds' center and the touch position,
                    // taken in that argument order.
                    long dragOffset = Offset.minus(bounds.getCenter(), position);
                    dragStateHolder.dragOffset.setValue(new Offset(dragOffset));
                    dragStateHolder.pending = null;
                }
                return unit;
            }
        }
    }
}
