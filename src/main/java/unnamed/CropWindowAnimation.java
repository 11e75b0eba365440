/*
 * View animation that moves a crop overlay and an image matrix from a start state to an end state
 * over 300 ms on an accelerate-decelerate curve. This class only reads the start and end arrays
 * and rectangles, so they must be filled before the animation starts. Each frame interpolates the
 * crop rectangle, the eight crop-point values and the nine matrix values, pushes them into the
 * overlay and the image view, and invalidates both. The animation is its own listener and clears
 * the image view's animation when it ends, while fill-after keeps the last frame.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

public final class CropWindowAnimation extends Animation implements Animation.AnimationListener {
    public final CropOverlayView cropOverlay;
    public final ImageView imageView;
    /**
     * Eight values interpolated index by index each frame and passed to the overlay together with
     * the image view's width and height.
     */
    public final float[] startCropPoints = new float[8];
    public final float[] endCropPoints = new float[8];
    public final RectF startCropRect = new RectF();
    public final RectF endCropRect = new RectF();
    /**
     * Nine values, the 3 by 3 layout that Matrix.setValues expects.
     */
    public final float[] startMatrix = new float[9];
    public final float[] endMatrix = new float[9];

    public CropWindowAnimation(ImageView imageView, CropOverlayView cropOverlay) {
        imageView.getClass();
        cropOverlay.getClass();
        this.imageView = imageView;
        this.cropOverlay = cropOverlay;
        this.setDuration(300L);
        this.setFillAfter(true);
        this.setInterpolator(new AccelerateDecelerateInterpolator());
        this.setAnimationListener(this);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        transformation.getClass();
        final RectF rectF = new RectF();
        // Every LerpMath.lerp call gets the end value, the start value, the interpolated progress
        // and the start value again; progress comes from the accelerate-decelerate interpolator.
        rectF.left = LerpMath.lerp(this.endCropRect.left, this.startCropRect.left, interpolatedTime, this.startCropRect.left);
        rectF.top = LerpMath.lerp(this.endCropRect.top, this.startCropRect.top, interpolatedTime, this.startCropRect.top);
        rectF.right = LerpMath.lerp(this.endCropRect.right, this.startCropRect.right, interpolatedTime, this.startCropRect.right);
        rectF.bottom = LerpMath.lerp(this.endCropRect.bottom, this.startCropRect.bottom, interpolatedTime, this.startCropRect.bottom);
        final float[] result = new float[8];
        for (int i = 0; i < 8; ++i) {
            result[i] = LerpMath.lerp(this.endCropPoints[i], this.startCropPoints[i], interpolatedTime, this.startCropPoints[i]);
        }
        this.cropOverlay.setCropWindowRect(rectF);
        this.cropOverlay.h(this.imageView.getWidth(), this.imageView.getHeight(), result);
        this.cropOverlay.invalidate();
        final float[] result2 = new float[9];
        for (int j = 0; j < 9; ++j) {
            result2[j] = LerpMath.lerp(this.endMatrix[j], this.startMatrix[j], interpolatedTime, this.startMatrix[j]);
        }
        // Writes into the matrix returned by getImageMatrix and then invalidates the view, instead
        // of passing a new matrix to setImageMatrix.
        final Matrix originalBitmapMatrix = this.imageView.getImageMatrix();
        originalBitmapMatrix.setValues(result2);
        this.imageView.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        animation.getClass();
        this.imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        animation.getClass();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        animation.getClass();
    }
}
