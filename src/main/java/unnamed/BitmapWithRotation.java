/*
 * Holds a bitmap with its rotation in degrees; the constructor takes the rotation first and the
 * bitmap second.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWithRotation {
    public final Bitmap bitmap;
    public final int rotationDegrees;

    public BitmapWithRotation(final int rotationDegrees, final Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

}
