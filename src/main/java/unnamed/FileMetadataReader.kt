package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Reads the display name, size and mime type of a file that the user picked.
 */
class FileMetadataReader(private val context: Context) {

    data class FileMetadata(val fileName: String?, val size: Long, val mimeType: String?)

    /**
     * A name or size that the provider doesn't give is null or 0.
     */
    fun read(uri: Uri): FileMetadata {
        val resolver = context.contentResolver
        var fileName: String? = null
        var size = 0L
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) fileName = cursor.getString(nameIndex)
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
            }
        }
        return FileMetadata(fileName, size, resolver.getType(uri))
    }
}
