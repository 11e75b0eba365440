/*
 * Base for camera preview implementations that place a view inside a container FrameLayout.
 * Subclasses supply the view, bitmap snapshots, the surface future and the start, stop and bind
 * steps. updateTransform sizes and moves that view against the container using values from the
 * shared controller c, and does nothing until isReady is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;
import android.view.Display;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.c;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class PreviewTransformer {
    public boolean isReady = false;
    public final FrameLayout container;
    public final c controller;

    public PreviewTransformer(final FrameLayout container, final c controller) {
        this.container = container;
        this.controller = controller;
    }

    public abstract View getView();

    public abstract Bitmap getBitmap();

    public abstract ListenableFuture getSurfaceFuture();

    public abstract void start();

    public abstract void stop();

    public abstract void bindSurface(SurfaceCallback surfaceCallback, ScheduleTask scheduleTask);

    public Size previewSize;

    public final void updateTransform() {
        View view = getView();
        // With no view yet, or before a subclass marks itself ready, no transform is applied.
        if (view == null || !isReady) {
            return;
        }

        final Size transformationSize = new Size(container.getWidth(), container.getHeight());
        int layoutDirection = container.getLayoutDirection();
        c controller = this.controller;
        controller.getClass();

        // A zero width or height means the container has not been laid out. The method logs at
        // level 5 and returns, leaving the view as it is.
        if (transformationSize.getHeight() == 0 || transformationSize.getWidth() == 0) {
            transformationSize.toString();
            LogHelper.logAtLevel(5, "PreviewTransform");
            return;
        }
        // Every transform step below runs only when controller.f() returns true.
        if (controller.f()) {
            if (view instanceof TextureView) {
                TextureView textureView = (TextureView) view;
                // A TextureView takes the matrix from controller.d() directly. Other views only
                // log when one of the rotation checks below holds.
                textureView.setTransform(controller.d());
            } else {
                Display display = view.getDisplay();
                boolean isDisplayRotationMismatch = controller.g && display != null
                        && display.getRotation() != controller.e;

                boolean hasCameraTransform = controller.g;
                // This is true only when controller.g is false and controller.c is non-zero.
                boolean isRotationNotZero = !hasCameraTransform
                        && (!hasCameraTransform ? controller.c
                        : -RotationUtils.surfaceRotationToDegrees(controller.e)) != 0;
                if (isDisplayRotationMismatch || isRotationNotZero) {
                    LogHelper.log("PreviewTransform");
                }
            }

            // The rect from controller.e is computed for the container size and layout direction.
            // The view is then pivoted at its top-left, scaled and translated so that it covers
            // this rect.
            final RectF transformedSurfaceRect = controller.e(layoutDirection, transformationSize);

            // Applies it to the corresponding preview view.
            view.setPivotX(0);
            view.setPivotY(0);
            // For example, a rect 200 wide over a controller.a width of 100 gives scaleX 2. A rect
            // left of 10 with a view left of 0 gives translationX 10.
            view.setScaleX(transformedSurfaceRect.width() / controller.a.getWidth());
            view.setScaleY(transformedSurfaceRect.height() / controller.a.getHeight());
            view.setTranslationX(transformedSurfaceRect.left - view.getLeft());
            view.setTranslationY(transformedSurfaceRect.top - view.getTop());
        }
    }
}
