/*
 * Adapts an abstract drawing interface onto an android.graphics.Canvas held in the public canvas
 * field, which callers swap in before drawing. Most methods forward straight to the matching
 * Canvas call and cast the wrapped paint's nativePaint to Paint. Points and sizes arrive packed
 * into one long: the high 32 bits hold x or width, the low 32 bits hold y or height. Image
 * rectangles reuse two lazily created Rect objects, so each instance carries state between
 * drawImageRect calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawer implements DrawCanvas {
    /**
     * Starts as the shared default canvas; every drawing call targets whatever canvas is assigned
     * here at the time of the call.
     */
    public Canvas canvas = CanvasDefaults.EMPTY_CANVAS;
    /**
     * Allocated together with dstRect on the first drawImageRect call and refilled on each later
     * call.
     */
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public final void drawImage(BitmapImage image, PaintWrapper paint) {
        // Float.intBitsToFloat(0) is 0.0f, so the bitmap's top-left corner is drawn at the canvas
        // origin.
        this.canvas.drawBitmap(ColorResolver.toAndroidBitmap(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), (Paint) paint.nativePaint);
    }

    @Override
    public final void scale(float f, float f2) {
        this.canvas.scale(f, f2);
    }

    @Override
    public final void rotate(float f) {
        this.canvas.rotate(f);
    }

    @Override
    public final void drawCircle(float f, long center, PaintWrapper paint) {
        // Unpacks the center: the high 32 bits are the float bits of x, the low 32 bits those of
        // y; the radius is passed separately as f.
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), f, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint) {
        // Both rects are created together, so checking only srcRect is enough to know dstRect
        // exists as well.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = ColorResolver.toAndroidBitmap(image);
        Rect rect = this.srcRect;
        rect.getClass();
        // Offsets and sizes here are packed ints, not float bits. For example, srcOffset
        // (10<<32)|20 with srcSize (100<<32)|50 gives the source rect left 10, top 20, right 110,
        // bottom 70.
        int i = (int) (srcOffset >> 32);
        rect.left = i;
        int i2 = (int) (srcOffset & 4294967295L);
        rect.top = i2;
        rect.right = i + ((int) (srcSize >> 32));
        rect.bottom = i2 + ((int) (srcSize & 4294967295L));
        Rect rect2 = this.dstRect;
        rect2.getClass();
        // The destination always starts at the origin, so only its width and height come from
        // dstSize.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (dstSize >> 32);
        rect2.bottom = (int) (dstSize & 4294967295L);
        canvas.drawBitmap(bitmap, rect, rect2, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawPath(PathWrapper path, PaintWrapper paint) {
        Canvas canvas = this.canvas;
        // Any non-null PathWrapper passes this check; a null path takes the unsupported branch
        // instead of reaching drawPath.
        if (!(path instanceof PathWrapper)) {
            SharedFunctions.throwUnsupported("Unable to obtain android.graphics.Path");
            return;
        }
        canvas.drawPath(path.nativePath, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paint) {
        this.canvas.drawRoundRect(f, f2, f3, f4, f5, f6, (Paint) paint.nativePaint);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void drawLine(long start, long end, PaintWrapper paint) {
        this.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)), (Paint) paint.nativePaint);
    }

    @Override
    public final void disableZ() {
        CoroutineLauncher.setZEnabled(this.canvas, false);
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, PaintWrapper paint) {
        this.canvas.drawRect(f, f2, f3, f4, BuiltinSerializers.toNativePaint(paint));
    }

    @Override
    public final void concat(float[] values) {
        // An identity matrix would not change the canvas, so no Matrix is allocated for it.
        if (FocusUtils.isIdentity(values)) {
            return;
        }
        // A fresh Matrix is built from the values array on each non-identity call.
        Matrix matrix = new Matrix();
        BaseEntity.setFrom(matrix, values);
        this.canvas.concat(matrix);
    }

    @Override
    public final void clipPath(PathWrapper path) {
        Canvas canvas = this.canvas;
        if (path instanceof PathWrapper) {
            canvas.clipPath(path.nativePath, Region.Op.INTERSECT);
            return;
        }
        SharedFunctions.throwUnsupported("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        // An op of 0 cuts the rectangle out of the clip, and any other value intersects the clip
        // with it.
        this.canvas.clipRect(f, f2, f3, f4, i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float f, float f2) {
        this.canvas.translate(f, f2);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void saveLayer(Rect2 rect2, PaintWrapper paint) {
        this.canvas.saveLayer(rect2.left, rect2.top, rect2.right, rect2.bottom, (Paint) paint.nativePaint, 31);
    }

    @Override
    public final void enableZ() {
        CoroutineLauncher.setZEnabled(this.canvas, true);
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paint) {
        // The false argument leaves the center out of the arc, so the sweep is not closed into a
        // wedge.
        this.canvas.drawArc(f, f2, f3, f4, f5, f6, false, (Paint) paint.nativePaint);
    }
}
