package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The image cropping completion result data */
open class ImageCropResult(
    /** The original bitmap used for cropping */
    val originalBitmap: Bitmap?,
    /** The original Android uri of the image used for cropping */
    val originalUri: Uri?,
    /** the resulting bitmap cropped image */
    val bitmap: Bitmap?,
    /** the resulting Android uri cropped image */
    val uriContent: Uri?,
    /** the error, if cropping failed */
    val error: Exception?,
    /** list of rectangle corner points in the original image */
    val cropPoints: FloatArray,
    /** The cropping rectangle used on the original image */
    val cropRect: Rect?,
    /** the whole source image rectangle */
    val wholeImageRect: Rect?,
    /** rotation The rotation used on the image to crop. */
    val rotation: Int,
    /** The sample size used to load the given bitmap */
    val sampleSize: Int
) {
    /** Whether the result is a success. */
    val isSuccessful: Boolean
        get() = error == null

    /** The cropped bitmap, decoded from [uriContent] when no bitmap is held; null if decoding fails. */
    fun getBitmap(context: Context): Bitmap? {
        // The decoded bitmap is returned but not stored, so each call decodes again. On API 28 and
        // up a null uriContent throws inside the try and yields null.
        if (bitmap == null) {
            return try {
                // ImageDecoder exists only from API 28 (P); older releases use MediaStore.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(context.contentResolver, uriContent!!)
                    ImageDecoder.decodeBitmap(source)
                } else {
                    MediaStore.Images.Media.getBitmap(context.contentResolver, uriContent)
                }
            } catch (e: Exception) {
                null
            }
        }

        return bitmap
    }

    /** Copies the content of [uriContent] into a temporary file in the cache directory and returns its path */
    @Throws(IOException::class)
    fun getUriFilePath(context: Context, uniqueName: Boolean = false): String? {
        if (uriContent == null) return null

        if(uriContent.path != null && uriContent.scheme == "file") return uriContent.path!!

        // Content uris take the extension from the resolver's MIME type, other uris from the path.
        // A null extension leaves the name ending in '.'.
        val extension = if (uriContent.scheme == "content") {
                MimeTypeMap
                    .getSingleton()
                    .getExtensionFromMimeType(context.contentResolver.getType(uriContent))
        } else {
            uriContent.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
        }

        // Without uniqueName the name is always "temp_file_." plus the extension, e.g.
        // temp_file_.jpg, so later calls overwrite it. With uniqueName the yyyyMMdd_HHmmss stamp
        // still repeats within one second.
        val filename = "temp_file_${if (uniqueName) SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) else ""}.${extension ?: ""}"
        // createNewFile returns false for an existing file, and FileOutputStream then truncates
        // it.
        val file = File(context.cacheDir, filename).also { it.createNewFile() }

        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            outputStream = FileOutputStream(file)
            inputStream = context.contentResolver.openInputStream(uriContent)

            if (inputStream != null) {
                val buffer = ByteArray(8192)
                while (true) {
                    val read = inputStream.read(buffer)
                    // read returns -1 at end of stream, which stops the loop.
                    if (read <= 0) break
                    outputStream.write(buffer, 0, read)
                }
            }
            outputStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e)
        } finally {
            // Both streams are closed even when the copy fails.
            inputStream?.close()
            outputStream?.close()
        }

        return file.path
    }
}
