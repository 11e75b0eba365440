/*
 * Single-method interface that derives a float from a rectangle.
 */
package unnamed;

import android.graphics.RectF;

public interface RectRatioFunction {
    float computeRatio(RectF rectF);
}
