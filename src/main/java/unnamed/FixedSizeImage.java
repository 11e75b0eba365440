/*
 * Wraps a camera image so that it reports a chosen width and height and carries separate image
 * info.
 */
package unnamed;

import android.util.Size;

public final class FixedSizeImage extends EventPayload {
    public final Object lock = new Object();
    public final TimedDataSource imageProxy;
    public final int width;
    public final int height;

    public FixedSizeImage(CameraImage wrappedImage, Size size, TimedDataSource imageInfo) {
        super(wrappedImage);
        // A null size falls back to the dimensions of the inherited image, read once here into
        // final fields, so later changes are not seen.
        if (size == null) {
            width = image.getWidth();
            height = image.getHeight();
        } else {
            width = size.getWidth();
            height = size.getHeight();
        }
        this.imageProxy = imageInfo;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final TimedDataSource getImageProxy() {
        return imageProxy;
    }
}
