/*
 * Shrinks an image file so neither side exceeds the given resolution, then rewrites it in place as
 * JPEG at the given quality. The orientation is read from EXIF first and put back afterward with a
 * marker description, because the re-encoded file lacks the old EXIF. A file that already has the
 * marker is returned without being rewritten. On any exception it logs and returns the same File.
 */
package com.fenlelia.messaging.core.attachment.data.usecase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object OptimizeImage {
    suspend fun execute(
        file: File,
        imageMaxResolution: Float,
        imageCompressionQuality: Int
    ): File {
        return withContext(Dispatchers.IO) {
            try {
                // 1. Loading the bitmap
                var bitmap: Bitmap = BitmapFactory.decodeFile(file.path)

                // 2. Resize bitmap
                val widthRatio = imageMaxResolution / bitmap.width
                val heightRatio = imageMaxResolution / bitmap.height
                // The smaller ratio is used so both sides fit: a limit of 1280 on a 4000x3000
                // image gives 0.32 and 0.43, so 0.32 scales it to 1280x960.
                val ratio = if (widthRatio > heightRatio) heightRatio else widthRatio
                // A ratio of 1 or more leaves the image at its size, so scaling only ever shrinks.
                if (ratio < 1f) {
                    bitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * ratio).roundToInt(),
                        (bitmap.height * ratio).roundToInt(),
                        true
                    )
                }

                // 3. Compress
                val orientation = ExifInterface(file.path).getAttribute(ExifInterface.TAG_ORIENTATION)

                //check the tag for avoid re compress
                val imageDescription = ExifInterface(file.path).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION)
                if (imageDescription == "fenlelia_messaging_optimized") return@withContext file

                FileOutputStream(file.path).use { out ->
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        imageCompressionQuality,
                        out
                    )
                }
                // Both tags are written only when the source had an orientation value.
                orientation?.let {
                    val exifInterface = ExifInterface(file.path)
                    exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                    exifInterface.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, "fenlelia_messaging_optimized")
                    exifInterface.saveAttributes()
                }
            } catch (error: Exception) {
                Timber.tag("MESSAGING_TAG").e(error, "Error optimizing image")
            }
            return@withContext file
        }
    }
}
