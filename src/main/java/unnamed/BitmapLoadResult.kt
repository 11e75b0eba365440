/*
 * Holds the outcome of one bitmap load from a uri: the bitmap or the exception, with sample size,
 * rotation and flips.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

data class BitmapLoadResult(
    val uri: Uri,
    val bitmap: Bitmap?,
    val loadSampleSize: Int,
    val degreesRotated: Int,
    val flipHorizontally: Boolean,
    val flipVertically: Boolean,
    val error: Exception?,
) {
    /**
     * The text labels the object Result, not BitmapLoadResult.
     */
    override fun toString(): String =
        "Result(uri=$uri, bitmap=$bitmap, loadSampleSize=$loadSampleSize, degreesRotated=$degreesRotated, flipHorizontally=$flipHorizontally, flipVertically=$flipVertically, error=$error)"
}
