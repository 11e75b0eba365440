/*
 * Holds a bitmap, its URI, an error and a sample size; toString labels them Result.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

data class BitmapResult(
    val bitmap: Bitmap?,
    val uri: Uri?,
    val error: Exception?,
    val sampleSize: Int,
) {
    override fun toString(): String =
        "Result(bitmap=$bitmap, uri=$uri, error=$error, sampleSize=$sampleSize)"
}
