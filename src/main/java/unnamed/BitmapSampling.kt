package unnamed

import android.graphics.BitmapFactory

/**
 * How a picture is decoded: the bounds-only decode's options (to be reused, with
 * inJustDecodeBounds cleared, for the pixels), the subsample factor, and the size the decoded
 * bitmap is scaled down to.
 */
class BitmapSampling(
    val options: BitmapFactory.Options,
    val sampleSize: Int,
    val targetWidth: Int,
    val targetHeight: Int,
)
