/*
 * Placement callback that puts placeable at a computed position through
 * DirectionalPainter.drawFlippedXY. Whether alignment is a FunctionWrapper2 decides which axis
 * gets the computed offset and which stays 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final CallbackHolder alignment;
    public final float bias;
    public final int offset;
    public final int containerWidth;
    public final int margin;
    public final SizeAwareLayoutNode placeable;
    public final int containerHeight;

    public PlacementLambda(CallbackHolder callbackHolder, float f, int i, int i2, int i3, SizeAwareLayoutNode sizeAwareLayoutNode, int i4) {
        this.alignment = callbackHolder;
        this.bias = f;
        this.offset = i;
        this.containerWidth = i2;
        this.margin = i3;
        this.placeable = sizeAwareLayoutNode;
        this.containerHeight = i4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DirectionalPainter directionalPainter = (DirectionalPainter) obj;
        boolean z = this.alignment instanceof FunctionWrapper2;
        float f = this.bias;
        int i3 = this.offset;
        // Not a FunctionWrapper2: x is offset, or, when FloatFormatter.isEqual reports bias equal
        // to NaN, containerWidth - margin - placeable.width, e.g. 300 - 16 - 100 = 184.
        int i2 = z ? 0 : !FloatFormatter.isEqual(f, Float.NaN) ? i3 : this.containerWidth - this.margin - this.placeable.width;
        int i = i3;
        // Not a FunctionWrapper2: y is 0. FunctionWrapper2: x is 0, and y follows the same rule on
        // the other axis using containerHeight and placeable.height.
        if (!z) {
            i = 0;
        } else if (FloatFormatter.isEqual(f, Float.NaN)) {
            i = this.containerHeight - this.margin - this.placeable.height;
        }
        DirectionalPainter.drawFlippedXY(directionalPainter, this.placeable, i2, i);
        return Unit.INSTANCE;
    }
}
