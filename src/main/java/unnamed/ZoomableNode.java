/*
 * Compose modifier node for zoomable content that owns two pointer-input delegates and forwards
 * every pointer event and cancellation to both, horizontal first. During measurement it measures
 * the content unchanged, stores the measured size packed into one long, passes that value to the
 * zoom state, and lays the content out at the placeable's size. Zoom and pan start enabled, and
 * the callbacks and the wheel and scroll settings are held in mutable fields.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

import net.engawapg.lib.zoomable.MouseWheelZoom;
import net.engawapg.lib.zoomable.ScrollGesturePropagation;

public final class ZoomableNode extends DelegatingNode implements PointerInputModifier, androidx.compose.ui.node.a {
    public final androidx.compose.ui.input.pointer.d horizontalPointerInput;
    public final androidx.compose.ui.input.pointer.d verticalPointerInput;
    public net.engawapg.lib.zoomable.b zoomState;
    public boolean zoomEnabled;
    public boolean panEnabled;
    public kotlin.jvm.functions.k onTransformChanged;
    public MouseWheelZoom mouseWheelZoom;
    public ScrollGesturePropagation scrollPropagation;
    public kotlin.jvm.functions.n onFling;
    public Boolean zoomEnabledOverride;
    /**
     * Zero until the first measure, then the packed measured size.
     */
    public long size;

    public ZoomableNode(net.engawapg.lib.zoomable.b zoomState, ScrollGesturePropagation scrollGesturePropagation, kotlin.jvm.functions.k onTransformChanged, kotlin.jvm.functions.n onFling, MouseWheelZoom mouseWheelZoom) {
        this.zoomState = zoomState;
        this.zoomEnabled = true;
        this.panEnabled = true;
        this.scrollPropagation = scrollGesturePropagation;
        this.onTransformChanged = onTransformChanged;
        this.onFling = onFling;
        this.mouseWheelZoom = mouseWheelZoom;
        this.size = 0L;
        // The two delegates differ only in the flag 1 or 0 given to their lambda, and both are
        // registered with addDelegate.
        androidx.compose.ui.input.pointer.d horizontalInput = PointerInputHelpers.pointerInputOf(new net.engawapg.lib.zoomable.e(this, 1));
        this.addDelegate(horizontalInput);
        this.horizontalPointerInput = horizontalInput;
        androidx.compose.ui.input.pointer.d verticalInput = PointerInputHelpers.pointerInputOf(new net.engawapg.lib.zoomable.e(this, 0));
        this.addDelegate(verticalInput);
        this.verticalPointerInput = verticalInput;
    }

    @Override
    public final void onPointerEvent(PointerEventInfo pointerEvent, PointerEventPass pass, long bounds) {
        this.horizontalPointerInput.H(pointerEvent, pass, bounds);
        this.verticalPointerInput.H(pointerEvent, pass, bounds);
    }

    @Override
    public final void onCancelPointerInput() {
        this.horizontalPointerInput.P();
        this.verticalPointerInput.P();
    }

    @Override
    public final ListStateHolder2 R(MeasureScope2 measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.getMeasuredWidth();
        // width in the high 32 bits, height in the low 32 bits
        long packedSize = this.size = BitmapTransformUtils.toPackedSize(placeable.getMeasuredHeight() & 0xFFFFFFFFL | (long) width << 32);
        this.zoomState.e(packedSize);
        return MeasureScope2.layout(measureScope, placeable.width, placeable.height, new PlacementLambda2(0, placeable, this));
    }
}
