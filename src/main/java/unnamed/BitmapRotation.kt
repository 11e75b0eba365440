package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix

/** Turns a picture's bitmap by its rotation before it is uploaded (BitmapTransformUtils.downloadPictureAsJpeg). */
object BitmapRotation {
    /** The bitmap turned clockwise by [degrees]; a whole turn gives the same bitmap. */
    @JvmStatic
    fun rotateBitmap(degrees: Int, bitmap: Bitmap): Bitmap {
        if (degrees % 360 == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
