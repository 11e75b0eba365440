/*
 * Rewrites an image file in place as a scaled-down JPEG at the given quality. It keeps the EXIF
 * orientation and adds a marker description, so later calls return the file without re-encoding
 * it.
 */
package com.oblera.domain.messaging.usecases

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.oblera.domain.messaging.utils.ImageOperations
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class OptimizeImage {

    @Throws(IOException::class)
    fun execute(file: File, scale: Float, quality: Int): File {
        val bitmap = BitmapFactory.decodeFile(file.path)
        val optimizedBitmap = ImageOperations.scaleDownIfNeeded(bitmap, scale)
        val orientation = ExifInterface(file.path).getAttribute("Orientation")
        val description = ExifInterface(file.path).getAttribute("ImageDescription")
        // The marker is checked only after decoding and scaling, so those steps run even when the
        // file is returned untouched.
        if (description == "acme_messaging_optimized") return file
        // Opening the stream truncates the source, so both EXIF tags must be read before this
        // point, and the new JPEG carries none of the old metadata.
        val fileOutputStream = FileOutputStream(file)
        optimizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        // Orientation and marker are written back only when the source had an orientation tag.
        // Without one the file gets no marker and is re-encoded on every call.
        orientation?.let {
            val newExif = ExifInterface(file.path)
            newExif.setAttribute("Orientation", orientation)
            newExif.setAttribute("ImageDescription", "acme_messaging_optimized")
            newExif.saveAttributes()
        }
        return file
    }
}
