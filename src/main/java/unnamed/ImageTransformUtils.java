/*
 * Static helper that hands a matrix to the image view's animateTransform.
 */
package unnamed;

import android.graphics.Matrix;
import android.widget.ImageView;

public abstract class ImageTransformUtils {
    public static void animateMatrix(ImageView icon, Matrix matrix) {
        icon.animateTransform(matrix);
    }
}
