/*
 * Decodes an image stream into a bitmap, first picking a power-of-two sample size so the result
 * fits the requested width and height and stays under a fixed pixel-count cap. When either
 * requested dimension is zero, no downsampling happens.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import kotlin.jvm.internal.Ref

object BrazeImageUtils {
    @JvmField
    val a: String = "Braze v44.0.0 ." + "BrazeImageUtils"

    @JvmStatic
    fun a(stream: InputStream, options: BitmapFactory.Options, requestedWidth: Int, requestedHeight: Int): Bitmap? {
        var sampleSize = 1
        if (requestedHeight == 0 || requestedWidth == 0) {
            wha.g(a, null, null, false, LogUtil4(4), 14)
        } else {
            // Long values keep width times height from overflowing Int on large images.
            val height = options.outHeight.toLong()
            val width = options.outWidth.toLong()
            wha.g(a, null, null, false, SampleSizeLogger(requestedWidth, options, requestedHeight, 0), 14)
            val sampleSizeRef = Ref.IntRef()
            sampleSizeRef.element = 1
            // Example: a 4000x3000 source with a 1000x1000 request gives halves 2000 and 1500.
            // Factor 1 fails and so does factor 2 (1000 is not below 1000). Factor 4 passes with
            // 500, 375 and 750,000 pixels, so it decodes at about 1000x750.
            if (height > requestedHeight || width > requestedWidth) {
                val halfHeight = height / 2L
                val halfWidth = width / 2L
                // doubles the sample size until the sampled image fits the requested size and the maximum pixel area
                while (true) {
                    val factor = sampleSizeRef.element
                    if (halfHeight / factor < requestedHeight && halfWidth / factor < requestedWidth
                        && width * height / (factor * factor) <= 4194304L) {
                        break
                    }
                    sampleSizeRef.element = factor * 2
                }
            }
            wha.g(a, null, null, false, ImageSampleSizeLogger(sampleSizeRef, width, height), 14)
            sampleSize = sampleSizeRef.element
        }
        // Zero requests leave sampleSize at 1, so the image decodes at full resolution.
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeStream(stream, null, options)
    }
}
