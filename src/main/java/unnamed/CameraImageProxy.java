/*
 * Adapts an android.media.Image to ImageProxy. The planes and an image-info record are built once
 * in the constructor. Size, format, the image itself and close go straight to the wrapped Image.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class CameraImageProxy implements ImageProxy {

    public final Image image;
    public final OffsetArray[] planes;
    public final ImmutableImageInfo imageInfo;

    public CameraImageProxy(Image image) {
        this.image = image;
        Image.Plane[] planesArray = image.getPlanes();
        // Image.getPlanes may give null here; an empty array then stands in, so getPlanes never
        // returns null.
        if (planesArray != null) {
            this.planes = new OffsetArray[planesArray.length];
            for (int i = 0; i < planesArray.length; i++) {
                this.planes[i] = new OffsetArray(planesArray[i], 5);
            }
        } else {
            this.planes = new OffsetArray[0];
        }
        // The image info is fixed at construction. It holds the empty tag map, the image's own
        // timestamp, a fresh identity Matrix and zeros in both int slots, so later changes to the
        // Image are not reflected.
        this.imageInfo = new ImmutableImageInfo(TagMap.EMPTY, image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final TimedDataSource getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public final OffsetArray[] getPlanes() {
        // Returns the same array built in the constructor on every call, not a copy.
        return this.planes;
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final void close() {
        // Closes the wrapped Image itself; later calls that read from it, such as getWidth or
        // getFormat, then act on a closed Image.
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }
}
