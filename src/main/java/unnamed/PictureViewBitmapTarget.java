package unnamed;

import android.graphics.Bitmap;

import at.syrodor.customviews.picture.PictureView;
import at.syrodor.models.aza.Picture;

public final class PictureViewBitmapTarget extends ImageTarget {
    public final PictureView pictureView;

    public PictureViewBitmapTarget(PictureView pictureView) {
        super(pictureView, 0);
        this.pictureView = pictureView;
    }

    @Override
    public final void onBitmapLoaded(Object obj, Matcher2 matcher2) {
        super.onBitmapLoaded((Bitmap) obj, matcher2);
        PictureView pictureView2 = this.pictureView;
        boolean z = pictureView2.thumbnail;
        Picture picture = pictureView2.getPicture();
        // Thumbnails skip scaling and only get rotated.
        if (!z) {
            int[] bounds = CommonUtils.getViewBounds(pictureView2);
            int i = bounds[2];
            int i2 = bounds[3];
            float f = 1.0f;
            // Rotated pictures are scaled down so that they fit into the view.
            float height;
            if (picture.isRotatedBy90Or270Degrees()) {
                // For a 90 or 270 degree rotation the bitmap's height spans the view's width, so
                // the axes are swapped. For example, a 400 by 300 view with bounds 600 by 400
                // gives min(400/400, 300/600) = 0.5.
                float width = ((float) pictureView2.getWidth()) / ((float) i2);
                height = ((float) pictureView2.getHeight()) / ((float) i);
                if (width < height) {
                    height = width;
                }
            } else {
                height = 1.0f;
            }
            // A division by a zero bound gives infinity, so any ratio at or above Float.MAX_VALUE
            // falls back to scale 1.
            if (!(height >= Float.MAX_VALUE)) {
                f = height;
            }
            pictureView2.setScaleX(f);
            pictureView2.setScaleY(f);
            // The scale is also kept on the view so later code can read it.
            pictureView2.scaling = f;
        }
        // Rotation is applied on every load, thumbnail or not.
        pictureView2.setRotation((float) picture.getRotation());
    }
}
