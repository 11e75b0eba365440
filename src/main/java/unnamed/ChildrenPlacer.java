/*
 * Places a range of measured children, from startIndex up to but not including endIndex, when
 * invoked with a DirectionalPainter. For each child, the first coordinate passed to drawAtXY comes
 * from sizes. The second is the child's alignment result plus a shared base offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildrenPlacer implements Function1 {
    public final int[] offsets;
    public final int startOffset;
    public final int startIndex;
    public final int endIndex;
    public final SizeAwareLayoutNode[] children;
    public final LinearMeasurePolicy layoutInfo;
    public final int alignment;
    public final LayoutDirection layoutDirection;
    public final int spacing;
    public final int[] sizes;

    public ChildrenPlacer(
            int[] iArr,
            int i,
            int i2,
            int i3,
            SizeAwareLayoutNode[] sizeAwareLayoutNodeArr,
            LinearMeasurePolicy measurePolicy,
            int i4,
            LayoutDirection layoutDirection,
            int i5,
            int[] iArr2) {
        this.offsets = iArr;
        this.startOffset = i;
        this.startIndex = i2;
        this.endIndex = i3;
        this.children = sizeAwareLayoutNodeArr;
        this.layoutInfo = measurePolicy;
        this.alignment = i4;
        this.layoutDirection = layoutDirection;
        this.spacing = i5;
        this.sizes = iArr2;
    }

    @Override
    public final Object invoke(Object obj) {
        DirectionalPainter directionalPainter = (DirectionalPainter) obj;
        int i = 0;
        // The base offset is offsets[startOffset] when offsets is non-null, else 0, and is added
        // to every child's aligned position.
        int[] iArr = this.offsets;
        if (iArr != null) {
            i = iArr[this.startOffset];
        }

        int i2 = this.startIndex;
        while (i2 < this.endIndex) {
            SizeAwareLayoutNode sizeAwareLayoutNode = this.children[i2];
            sizeAwareLayoutNode.getClass();
            LinearParentData linearParentData;
            Object parentData = sizeAwareLayoutNode.getParentData();
            if (parentData instanceof LinearParentData) {
                linearParentData = (LinearParentData) parentData;
            } else {
                linearParentData = null;
            }
            ColorFactory colorFactory;
            // Alignment falls back to layoutInfo.defaultAlignment when the child has no
            // LinearParentData or its crossAxisAlignment is null.
            if (linearParentData != null) {
                colorFactory = linearParentData.crossAxisAlignment;
            } else {
                colorFactory = null;
            }
            if (colorFactory == null) {
                colorFactory = this.layoutInfo.defaultAlignment;
            }

            // The base offset is added after alignment; for example, an aligned value of 12 with
            // base 40 places the child at 52.
            int i3 = colorFactory.align(
                    this.alignment,
                    sizeAwareLayoutNode.getOffsetY(),
                    this.layoutDirection,
                    sizeAwareLayoutNode,
                    this.spacing
            ) + i;

            // sizes is indexed relative to startIndex, so with startIndex 2 the child at index 3
            // reads sizes[1]. sizes needs at least endIndex - startIndex entries.
            int i4 = this.sizes[i2 - this.startIndex];
            DirectionalPainter.drawAtXY(directionalPainter, sizeAwareLayoutNode, i4, i3);
            i2++;
        }

        return Unit.INSTANCE;
    }
}
