/*
 * A Compose painter that draws through a PainterDelegate and can flip the drawing horizontally
 * when mirroring is on and the layout is right to left. Alpha and color filter set by the caller
 * are stored here and passed to the delegate on each draw. When no color filter was set, the
 * delegate's own color filter state is used. Intrinsic size and the mirror switch live in snapshot
 * states with structural equality, and mirroring starts off.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.unit.LayoutDirection;

public final class MirroredPainter extends Painter {
    public ColorFilterHolder colorFilter4;
    public final PainterDelegate delegate;
    public final ParcelableMutableState invalidation;
    public float alpha4 = 1.0f;
    public final ParcelableMutableState sizeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Size3(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final ParcelableMutableState mirrorEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public MirroredPainter(PainterRoot root, PainterSpec spec) {
        PainterDelegate painterDelegate = new PainterDelegate(root, spec);
        // Gives the delegate an invalidate callback built around this painter, so the delegate can
        // reach back to it.
        painterDelegate.invalidateCallback = new DeferredInitializer(this, 6);
        this.delegate = painterDelegate;
        this.invalidation = new ParcelableMutableState(kotlin.Unit.INSTANCE, StaticHelpers.rangeProvider);
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha4 = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterHolder colorFilterHolder) {
        this.colorFilter4 = colorFilterHolder;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        // Reads the packed size from state. It stays Size3(0L) until something writes sizeState.
        return ((Size3) this.sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(ComposeDrawScope composeDrawScope) {
        ColorFilterHolder colorFilterHolder = this.colorFilter4;
        if (colorFilterHolder == null) {
            colorFilterHolder = (ColorFilterHolder) this.delegate.colorFilterState.getValue();
        }
        // Mirror the drawing horizontally for right-to-left layouts
        if (((Boolean) this.mirrorEnabled.getValue()).booleanValue() && composeDrawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long defaultCenter = composeDrawScope.getDefaultCenter();
            VariantHolder drawContext = composeDrawScope.getDrawContext();
            long duration = drawContext.getDuration();
            // The canvas is saved before scaling and restored in finally, so the flip does not
            // carry into later drawing even if the delegate throws. The value from getDuration is
            // captured first and handed to restore.
            drawContext.getCropMode().save();
            try {
                ((OffsetArray) drawContext.primary).scale(-1.0f, 1.0f, defaultCenter);
                this.delegate.draw(composeDrawScope, this.alpha4, colorFilterHolder);
            } finally {
                StringBuilderFactory.restore(drawContext, duration);
            }
        } else {
            this.delegate.draw(composeDrawScope, this.alpha4, colorFilterHolder);
        }
        // The result is discarded; only the read of invalidation matters here.
        this.invalidation.getValue();
    }
}
