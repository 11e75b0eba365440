/*
 * Places a layout node during placement. It reads an optional packed offset and stores it on the
 * animated layer, then adds an alignment offset, a fixed delta and the node's offset correction.
 * It places the node at the sum, passing 0.0f and the stored brush.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetLayerDrawLambda implements Function1 {
    public final AnimatedLayerNode layerState;
    public final ValueProvider colorState;
    public final SizeAwareLayoutNode drawScope;
    public final SwitchLambda2 brush;
    public final long startOffset;
    public final long endOffset;
    public final long delta;

    /**
     * unusedSize is not stored; the other longs are packed values read in invoke.
     */
    public OffsetLayerDrawLambda(AnimatedLayerNode layerState, MutableValueProvider colorState, long unusedSize, long startOffset, long endOffset, SizeAwareLayoutNode drawScope, long delta, SwitchLambda2 brush) {
        this.layerState = layerState;
        this.colorState = colorState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.drawScope = drawScope;
        this.delta = delta;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object object) {
        PlacementContext placementContext = (PlacementContext) object;
        androidx.compose.animation.c graphicsLayer = this.layerState.layer;
        ValueProvider useColorState = this.colorState;
        // Without a colorState the resolved offset is 0, meaning no shift on either axis.
        long resolvedOffset = useColorState != null ? ((PackedOffset) useColorState.getValue()).packed : 0L;
        graphicsLayer.c();
        graphicsLayer.l = resolvedOffset;
        graphicsLayer.c();
        // l is written on every call, while the second layer field is written only when c()
        // returns true.
        if (graphicsLayer.c()) {
            graphicsLayer.i_2 = resolvedOffset;
        }
        long offset = 0L;
        Alignment2 alignment = this.layerState.alignment;
        // Alignment always uses left-to-right direction here; with no alignment, offset stays 0.
        if (alignment != null) {
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            offset = alignment.align(startOffset, this.endOffset, layoutDirection);
        }
        // For example, an alignment of (10, 5) plus a resolved offset of (0, 0) gives offset2 (10,
        // 5). Adding a delta of (3, -2) then yields (13, 3), before offsetCorrection is added.
        long offset2 = PackedOffset.plus(offset, resolvedOffset);
        long finalRenderOffset = this.delta;
        placementContext.notePlacement(this.drawScope);
        // Adds both packed integer offsets component-wise (x in the high, y in the low 32 bits)
        this.drawScope.placeAt(PackedOffset.plus((long) ((int) (offset2 >> 32) + (int) (finalRenderOffset >> 32)) << 32
                | (int) (offset2 & 0xffffffffL) + (int) (finalRenderOffset & 0xffffffffL) & 0xffffffffL,
                this.drawScope.offsetCorrection), 0.0f, this.brush);
        return Unit.INSTANCE;
    }
}
