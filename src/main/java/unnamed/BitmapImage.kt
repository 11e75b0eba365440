/*
 * Wraps an Android Bitmap as an Image whose width, height and drawing come straight from the
 * bitmap, which is drawn at the canvas origin with no Paint. Its byte size is the bitmap's
 * allocation count, or an estimate from its dimensions and config when that query throws. Equality
 * and hashing follow the wrapped bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

data class BitmapImage(val bitmap: Bitmap) : Image {

    override val width: Int
        get() = bitmap.width

    override val height: Int
        get() = bitmap.height

    override val sizeBytes: Long
        get() {
            val bitmap = bitmap
            return when {
                // A recycled bitmap has no pixel memory to measure, so asking for its size is an
                // error rather than a zero.
                bitmap.isRecycled -> {
                    throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
                }
                else -> {
                    val allocationByteCount: Int = try {
                        bitmap.allocationByteCount
                    } catch (e: Exception) {
                        // Estimate from the pixel count and the bytes per pixel of the config.
                        val pixels = bitmap.width * bitmap.height
                        val config = bitmap.config
                        // Example: a 100 x 50 RGB_565 bitmap has 5000 pixels at 2 bytes each,
                        // giving 10000. Configs not listed count as 4 bytes per pixel.
                        val bytesPerPixel = when (config) {
                            Bitmap.Config.ALPHA_8 -> 1
                            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                            Bitmap.Config.RGBA_F16 -> 8
                            else -> 4
                        }
                        bytesPerPixel * pixels
                    }
                    allocationByteCount.toLong()
                }
            }
        }

    override val shareable: Boolean
        get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun hashCode(): Int {
        // Stays consistent with the generated equals, which compares only the bitmap; the constant
        // true.hashCode() is added to the scaled bitmap hash.
        return bitmap.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=true)"
    }
}
