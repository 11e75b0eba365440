/*
 * A Glide target that shows a loaded bitmap in a PictureView and then adjusts the view for the
 * picture's rotation. For a non-thumbnail picture it measures the bitmap as displayed. When the
 * picture is turned 90 or 270 degrees, it scales the view uniformly so the swapped sides fit. The
 * view's rotation is set whether or not the picture is a thumbnail.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import at.syrodor.customviews.picture.PictureView;
import at.syrodor.models.aza.Picture;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PictureViewBitmapTarget extends BitmapImageViewTarget {
    public final PictureView pictureView;

    public PictureViewBitmapTarget(PictureView pictureView) {
        super(pictureView);
        this.pictureView = pictureView;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The superclass runs first so that the drawable and image matrix already reflect the new
        // bitmap when the bounds are read below.
        super.onResourceReady(resource, transition);
        PictureView pictureView2 = this.pictureView;
        boolean isThumbnail = pictureView2.getThumbnail();
        Picture picture = pictureView2.getPicture();
        if (!isThumbnail) {
            // The bitmap's bounds as the view shows it.
            RectF bounds = new RectF();
            Drawable drawable = pictureView2.getDrawable();
            if (drawable != null) {
                bounds.set(drawable.getBounds());
                // mapRect turns the drawable's intrinsic bounds into the on-screen size after the
                // image matrix is applied.
                pictureView2.getImageMatrix().mapRect(bounds);
            }
            float boundsWidth = bounds.width();
            float boundsHeight = bounds.height();
            float scale = 1.0f;
            // Rotated pictures are scaled down so that they fit into the view.
            float height;
            if (picture.isRotatedBy90Or270Degrees()) {
                // Width and height swap under rotation, so each view side is divided by the
                // opposite bitmap side. Example: a 1000x500 view with 800x400 displayed bounds
                // gives 1000/400 = 2.5 and 500/800 = 0.625, and the smaller value, 0.625, becomes
                // the scale.
                float width = ((float) pictureView2.getWidth()) / boundsHeight;
                height = ((float) pictureView2.getHeight()) / boundsWidth;
                if (width < height) {
                    height = width;
                }
            } else {
                height = 1.0f;
            }
            // With a null drawable the bounds stay empty, so for a laid-out view both ratios are
            // infinite and this check keeps the scale at 1.
            if (!(height >= Float.MAX_VALUE)) {
                scale = height;
            }
            pictureView2.setScaleX(scale);
            pictureView2.setScaleY(scale);
            pictureView2.setScaling(scale);
        }
        pictureView2.setRotation((float) picture.getRotation());
    }
}
