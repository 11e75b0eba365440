/*
 * Places layout nodes at an offset added to the node's center, with variants that mirror x for
 * right-to-left layouts. Each placement packs x and y into one long, with x in the high 32 bits
 * and y in the low 32. It then copies this painter's autoMirror flag to nodes that are
 * MirrorableNode and calls placeInternal with the offset plus node.center. Subclasses supply the
 * layout direction and width, which only the flipped variants read. In the helpers that take an
 * int mask, mask value 8 swaps the passed filter for the default one.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class DirectionalPainter implements DensityConverter {
    /**
     * Copied onto every MirrorableNode right before it is placed.
     */
    public boolean autoMirror;

    public static void drawAtXY(DirectionalPainter painter, SizeAwareLayoutNode node, int i, int i2) {
        painter.drawAtXYWithAlpha(node, i, i2, 0.0f);
    }

    public static void drawAtPacked(DirectionalPainter painter, SizeAwareLayoutNode node, long j) {
        painter.applyAutoMirror(node);
        // This variant passes a null filter, while drawPacked passes the default filter.
        node.placeInternal(PackedOffset.plus(j, node.center), 0.0f, null);
    }

    public static void drawFlippedXY(DirectionalPainter painter, SizeAwareLayoutNode node, int i, int i2) {
        // Masking y with 4294967295L keeps a negative y from sign-extending over x; for example,
        // x=3 and y=-1 pack to 0x00000003FFFFFFFF.
        long packedVec2 = (long)i << 32 | i2 & 4294967295L;
        // In right-to-left layout with a nonzero width, x becomes width - node.width - x and y is
        // kept; for example, width 100, node.width 20 and x 10 give x 70. With a zero width the
        // offset is used unchanged.
        long j = painter.getLayoutDirection2() == LayoutDirection.Ltr || painter.getWidth() == 0
                ? packedVec2
                : ((long)(painter.getWidth() - node.width - (int) (packedVec2 >> 32)) << 32 | (int) (packedVec2 & 4294967295L) & 4294967295L);

        painter.applyAutoMirror(node);
        node.placeInternal(PackedOffset.plus(j, node.center), 0.0f, null);
    }

    public static void drawFlippedXYWithFilter(DirectionalPainter painter, SizeAwareLayoutNode node, int i, int i2, kotlin.jvm.functions.Function1 filter, int i3) {
        // When the mask has value 8 set, the filter argument is ignored and the default filter is
        // used instead.
        filter = (i3 & 8) != 0
                ? BitmapTransformUtils.defaultFilter
                : filter;

        long packedVec2 = (long)i << 32 | i2 & 4294967295L;
        long j = painter.getLayoutDirection2() == LayoutDirection.Ltr || painter.getWidth() == 0
                ? packedVec2
                : ((long)(painter.getWidth() - node.width - (int) (packedVec2 >> 32)) << 32 | (int) (packedVec2 & 4294967295L) & 4294967295L);

        painter.applyAutoMirror(node);
        node.placeInternal(PackedOffset.plus(j, node.center), 0.0f, filter);
    }

    public static void drawFlippedPacked(DirectionalPainter painter, SizeAwareLayoutNode node, long j) {
        kotlin.jvm.functions.Function1 defaultFilter = BitmapTransformUtils.defaultFilter;

        // Applies the same right-to-left mirroring as drawFlippedXY, but to an offset that is
        // already packed.
        long packedVec2PlusRelativeOffset = painter.getLayoutDirection2() != LayoutDirection.Ltr && painter.getWidth() != 0
                ? (long)(painter.getWidth() - node.width - (int) (j >> 32)) << 32 | (int) (j & 4294967295L) & 4294967295L
                : j;

        painter.applyAutoMirror(node);
        node.placeInternal(PackedOffset.plus(packedVec2PlusRelativeOffset, node.center), 0.0f, defaultFilter);
    }

    public static void drawXYWithFilter(DirectionalPainter painter, SizeAwareLayoutNode node, int i, int i2, kotlin.jvm.functions.Function1 filter, int i3) {
        filter = (i3 & 8) != 0
                ? BitmapTransformUtils.defaultFilter
                : filter;

        long packedVec2 = (long)i << 32 | i2 & 4294967295L;

        painter.applyAutoMirror(node);
        node.placeInternal(PackedOffset.plus(packedVec2, node.center), 0.0f, filter);
    }

    public static void drawPacked(DirectionalPainter painter, SizeAwareLayoutNode node, long j) {
        kotlin.jvm.functions.Function1 defaultFilter = BitmapTransformUtils.defaultFilter;

        long packedVec2PlusRelativeOffset = j;
        painter.applyAutoMirror(node);
        node.placeInternal(PackedOffset.plus(packedVec2PlusRelativeOffset, node.center), 0.0f, defaultFilter);
    }

    public final void applyAutoMirror(SizeAwareLayoutNode node) {
        if (node instanceof MirrorableNode) {
            ((MirrorableNode) node).setAutoMirror(this.autoMirror);
        }
    }

    /**
     * Returns NaN by default; subclasses may override it to supply a value.
     */
    public float intrinsicAlpha(FloatTransformer source) {
        return Float.NaN;
    }

    /**
     * alpha goes to placeInternal as its second argument; drawAtXY calls this with 0.
     */
    public final void drawAtXYWithAlpha(SizeAwareLayoutNode node, int x, int y, float alpha) {
        long packedVec2PlusRelativeOffset = (long)x << 32 | y & 4294967295L;

        applyAutoMirror(node);
        node.placeInternal(PackedOffset.plus(packedVec2PlusRelativeOffset, node.center), alpha, null);
    }

    public abstract LayoutDirection getLayoutDirection2();

    public abstract int getWidth();
}
