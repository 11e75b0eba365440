/*
 * Adapts an Android Drawable to a Compose Painter. The constructor packs the drawable's intrinsic
 * size into state and sets the drawable's bounds to that size. onDraw fits the drawable to the
 * draw area and paints it onto the backing Android canvas between save and restore. onRemembered
 * attaches a Drawable.Callback, shows the drawable and starts any animation, and onForgotten and
 * onAbandoned undo those steps. Alpha, color filter and layout direction are passed straight to
 * the drawable.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawablePainter extends Painter implements ClassProvider {
    public final Drawable drawable;
    public final ParcelableMutableState alpha5;
    public final ParcelableMutableState intrinsicSize;
    public final kotlin.g drawableCallback;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.alpha5 = ImageRequestUtilsKt.createStateHolder(Integer.valueOf(0));
        kotlin.g mainHandler = DrawablePainterDefaults.mainHandler;
        long packedSize;
        // A negative width or height on either side counts as an unknown size and selects the
        // fixed constant below instead of packed floats.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            // The 0xffffffffL mask stops sign extension of the height bits from overwriting the
            // width half. For example, 24 by 48 puts the bits of 24.0f above the bits of 48.0f.
            long widthBits = Float.floatToRawIntBits(width);
            // width in the high 32 bits, height in the low 32 bits
            packedSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        } else {
            packedSize = 9205357640488583168L;
        }
        this.intrinsicSize = ImageRequestUtilsKt.createStateHolder(new PackedVector2F(packedSize));
        this.drawableCallback = kotlin.i.c(new SwitchLambda(this, 10));
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final boolean applyAlpha(float f10) {
        // The 0 to 1 fraction is multiplied by 255, so 0.5 gives 127.5, and the result then goes
        // through a.M and a.j with limits 0 and 255.
        this.drawable.setAlpha(kotlin.math.a.j(kotlin.math.a.M(f10 * 255.0f), 0, 255));
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterHolder colorFilterHolder) {
        this.drawable.setColorFilter(colorFilterHolder != null ? colorFilterHolder.colorFilter : null);
        return true;
    }

    @Override
    public final void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
        int i10;
        Drawable drawable = this.drawable;
        layoutDirection.getClass();
        // Ltr maps to 0 and Rtl maps to 1 for Drawable.setLayoutDirection. An unmatched value
        // reports an error and returns without changing the drawable.
        switch (layoutDirection) {
            case Ltr:
                i10 = 0;
                break;
            case Rtl:
                i10 = 1;
                break;
            default:
                SerializationErrors.noWhenBranchMatched();
                return;
        }
        drawable.setLayoutDirection(i10);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedVector2F) this.intrinsicSize.getValue()).packedValue;
    }

    @Override
    public final void onDraw(ComposeDrawScope drawScope) {
        DrawCanvas drawCanvas = drawScope.getDrawContext().getCanvas();
        ((Number) this.alpha5.getValue()).intValue();
        try {
            drawCanvas.save();
            Drawable drawable = this.drawable;
            int i10 = Build.VERSION.SDK_INT;
            // Except for an AnimatedImageDrawable on API 28 to 30, the bounds are reset to the
            // draw size, with each dimension unpacked from the high or low 32 bits. In that one
            // case the canvas is scaled by draw size over intrinsic size instead, so 200x100 over
            // 50x50 scales by 4 and 2.
            if (i10 < 28 || i10 >= 31 || !(drawable instanceof AnimatedImageDrawable)) {
                int M = kotlin.math.a.M(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
                int M2 = kotlin.math.a.M(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                drawable.setBounds(0, 0, M, M2);
            } else {
                drawCanvas.scale(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / Float.intBitsToFloat((int) (getIntrinsicSize() >> 32)), Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / Float.intBitsToFloat((int) (getIntrinsicSize() & 4294967295L)));
            }
            Canvas canvas2 = AndroidCanvasDefaults.emptyCanvas;
            drawable.draw(((CanvasDrawer) drawCanvas).canvas);
        } finally {
            // restore runs in finally so the save and any scale never outlive this draw, even if
            // drawing throws.
            drawCanvas.restore();
        }
    }

    @Override
    public final void onForgotten() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        // The callback is the value held by drawableCallback, which is built from a SwitchLambda
        // over this painter.
        Drawable.Callback callback = (Drawable.Callback) this.drawableCallback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }
}
