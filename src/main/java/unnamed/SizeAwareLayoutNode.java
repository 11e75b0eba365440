/*
 * Layout node that keeps an offset and a constraints value packed into longs. It recomputes its
 * width, height and centering shift whenever either value changes, and subclasses supply alignment
 * and placement.
 */
package unnamed;

public abstract class SizeAwareLayoutNode {
    public int width;
    public int height;
    public long center = 0;
    /**
     * Packs x into the high 32 bits and y into the low 32 bits.
     */
    public long packedOffset = 0L;
    public long packedSize = LayoutConstraintsFactory.create(0, 0, 0, 0, 15);

    public abstract int getAlignmentValue(CallbackHolder coordinates);

    public int getOffsetY() { return (int) (packedOffset & 0xFFFFFFFFL); }
    public int getOffsetX() { return (int) (packedOffset >> 32); }
    public Object getParentData() { return null; }

    // Clamps the packed size into the constraints and stores half the difference, packed as x/y.
    public final void updateLayout() {
        int parentX = (int) (packedOffset >> 32);
        int minX = LayoutConstraints.getMinWidth(packedSize);
        int maxX = LayoutConstraints.getMaxWidth(packedSize);
        width = kotlin.math.a.j(parentX, minX, maxX);
        int parentY = (int) (packedOffset & 0xFFFFFFFFL);
        int minY = LayoutConstraints.getMinHeight(packedSize);
        int maxY = LayoutConstraints.getMaxHeight(packedSize);
        height = kotlin.math.a.j(parentY, minY, maxY);
        // Each half-difference is packed with x high and y low. y is masked to 32 bits so that a
        // negative value cannot spill sign bits into the x half. For an offset x of 100 and a
        // width of 120, center x is 10.
        center = (0xFFFFFFFFL & (height - (int) (packedOffset & 0xFFFFFFFFL)) / 2) | (((long) ((width - (int) (packedOffset >> 32)) / 2)) << 32);
    }

    public final void setOffset(long offset) {
        // Recomputes only on a real change, so setting the same value leaves width, height and
        // center untouched.
        if (!PackedSizes.areEqual(packedOffset, offset)) {
            packedOffset = offset;
            updateLayout();
        }
    }

    public final void setSize(long size) {
        if (!LayoutConstraints.areEqual(packedSize, size)) {
            packedSize = size;
            updateLayout();
        }
    }

    public void place(long offset, float zIndex, LayerHandle offsetMap) {
        placeInternal(offset, zIndex, null);
    }

    public abstract void placeInternal(long offset, float zIndex, kotlin.jvm.functions.k offsetMap);
}
