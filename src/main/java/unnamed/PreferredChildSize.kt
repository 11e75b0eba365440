package unnamed

import android.graphics.Rect
import android.util.Size

/**
 * Data Holder class to store information regarding Selected Preferred Child Size.
 * This will contain child rect and original size
 *
 * [cropRectBeforeScaling] dimensions to apply cropping
 *
 * [childSizeToScale] size to scale
 *
 * [originalSelectedChildSize] selected Child original size
 */
data class PreferredChildSize(
    val cropRectBeforeScaling: Rect,
    val childSizeToScale: Size,
    val originalSelectedChildSize: Size
)
