/*
 * Wraps another Drawable and draws it translated and scaled to fit this drawable's bounds under a
 * Coil Scale mode. onBoundsChange works out the offset and factor, and draw applies them to the
 * canvas. Almost every other property call, and the Animatable calls, go to the child. The child's
 * invalidate and schedule requests come back through this object as its Drawable.Callback.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import coil3.size.Scale;

public final class ScaledDrawable extends Drawable implements Drawable.Callback, Animatable {
    public final Drawable drawable;
    public final Scale scale;
    /**
     * offsetX, offsetY and scaleFactor are written only by onBoundsChange and read by draw, so
     * draw uses whatever the last bounds change left there.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Starts at 1.0 so a draw before any bounds change leaves the child unscaled.
     */
    public float scaleFactor;

    public ScaledDrawable(Drawable drawable, Scale scale) {
        this.drawable = drawable;
        this.scale = scale;
        this.scaleFactor = 1.0f;
        // Registering as the child's callback makes the child's redraw and animation-frame
        // requests flow through the methods at the end of this class.
        drawable.setCallback(this);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // The save count lets the finally block undo the translate and scale even if the child's
        // draw throws, so the caller's canvas is left as it was.
        int iSave = canvas.save();
        try {
            canvas.translate(this.offsetX, this.offsetY);
            float f = this.scaleFactor;
            canvas.scale(f, f);
            this.drawable.draw(canvas);
        } finally {
            canvas.restoreToCount(iSave);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.drawable.getAlpha();
    }

    @Override // android.graphics.drawable.Drawable
    public final ColorFilter getColorFilter() {
        return this.drawable.getColorFilter();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isFilterBitmap() {
        return this.drawable.isFilterBitmap();
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        Drawable drawable = this.drawable;
        // A child that does not implement Animatable is reported as not running instead of failing
        // a cast.
        return (drawable instanceof Animatable) && ((Animatable) drawable).isRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect bounds) {
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Children with no usable intrinsic size, such as a color fill reporting -1, take the
        // whole bounds as they are, and the offsets and scale are reset.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            drawable.setBounds(bounds);
            this.offsetX = 0.0f;
            this.offsetY = 0.0f;
            this.scaleFactor = 1.0f;
            return;
        }
        int width = bounds.width();
        int height = bounds.height();
        // The local double named scale hides the field; this.scale is the Coil Scale mode passed
        // in, and Size2.EMPTY fills the last argument.
        double scale = ImageSizeUtils.computeScale(intrinsicWidth, intrinsicHeight, width, height, this.scale, Size2.EMPTY);
        // center the scaled drawable inside the bounds
        int left = kotlin.math.a.L((width - (((double) intrinsicWidth) * scale)) / 2.0d);
        int top = kotlin.math.a.L((height - (((double) intrinsicHeight) * scale)) / 2.0d);
        // The child keeps its intrinsic width and height here; the scaling happens only on the
        // canvas in draw.
        drawable.setBounds(left, top, intrinsicWidth + left, intrinsicHeight + top);
        // The bounds' top-left corner becomes the canvas translation, applied in draw before the
        // scale factor.
        this.offsetX = bounds.left;
        this.offsetY = bounds.top;
        this.scaleFactor = (float) scale;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int level) {
        // The child's result is returned, so a redraw follows only if the child reports that the
        // level mattered.
        return this.drawable.setLevel(level);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] state) {
        // Forwards the state set and returns whether the child changed, which decides if this
        // drawable is redrawn.
        return this.drawable.setState(state);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTint(int tintColor) {
        this.drawable.setTint(tintColor);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintBlendMode(BlendMode blendMode) {
        this.drawable.setTintBlendMode(blendMode);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList tint) {
        this.drawable.setTintList(tint);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(PorterDuff.Mode tintMode) {
        this.drawable.setTintMode(tintMode);
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        Drawable drawable = this.drawable;
        // Start and stop do nothing for children that are not Animatable.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable who) {
        // Any invalidation from the child redraws this wrapper, since the child is only ever drawn
        // through it.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Frame callbacks from an animating child are scheduled under this drawable, so they reach
        // whatever owns the wrapper.
        scheduleSelf(what, when);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
