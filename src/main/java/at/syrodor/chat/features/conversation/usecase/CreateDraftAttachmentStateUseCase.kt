/*
 * Copies the content behind a picked Uri into app file storage and returns attachment data for the
 * copy, or null if any step fails. Content Uris are queried for size and display name. File Uris
 * take their name and length from the file itself. Both branches copy through
 * createFileFromContents, which opens the stream and saves it on a context built from the injected
 * dispatcher.
 */
package at.syrodor.chat.features.conversation.usecase

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import at.syrodor.chat.data.FileRepositoryImpl
import at.syrodor.models_new.chat.AttachmentType
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File
import unnamed.AttachmentFileData
import unnamed.ConnectResult2
import unnamed.CoroutineLauncher
import unnamed.FileStorage
import unnamed.ScopeContexts
import unnamed.UriFiles

class CreateDraftAttachmentStateUseCase(
    private val contentResolver: ContentResolver,
    private val fileStorage: FileStorage,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun createDraftAttachmentFile(uri: Uri, type: AttachmentType): AttachmentFileData? {
        // Images are always labelled image/jpeg. Any other type needs a MIME type from the
        // resolver, or the result is null.
        val mimeType = (if (type == AttachmentType.IMAGE) "image/jpeg" else contentResolver.getType(uri)) ?: return null

        val fileData = if (uri.scheme != "file") {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return null

                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                // A missing SIZE column or a null size aborts the whole call with null.
                val sizeInBytes = if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) cursor.getInt(sizeIndex) else null
                    ?: return null

                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val displayName = (if (nameIndex != -1) cursor.getString(nameIndex) else null)
                    ?: "file"

                // Only the saved file's name is reduced by fileNameOf. The result keeps the
                // unreduced display name.
                val fileFromUri = createFileFromContents(uri, fileNameOf(displayName))
                    ?: return null

                AttachmentFileData(Uri.fromFile(fileFromUri), displayName, sizeInBytes, mimeType, type)
            } ?: return null
        } else {
            val fileFromUri = UriFiles.toFile(uri)
            val fileName = fileFromUri.name

            val outFile = createFileFromContents(uri, fileName)
                ?: return null

            // The reported size is read from the source file, not from the copy.
            AttachmentFileData(Uri.fromFile(outFile), fileName, fileFromUri.length().toInt(), mimeType, type)
        }

        return fileData
    }

    private fun fileNameOf(displayName: String): String {
        // For example, "a/b/c.png" becomes "c.png", while "..", "." or a name ending in '/' falls
        // back to "file".
        val name = displayName.substringAfterLast('/')
        return if (name.isEmpty() || name == "." || name == "..") "file" else name
    }

    private suspend fun createFileFromContents(uri: Uri, fileName: String): File? =
        CoroutineLauncher.runInContext(ScopeContexts.mainCoroutineContext(dispatcher)) {
            val inputStream = contentResolver.openInputStream(uri) ?: return@runInContext null

            inputStream.use {
                // The use block closes the stream once saving ends. The casts need a
                // FileRepositoryImpl and a ConnectResult2 result.
                val newFile = (fileStorage as FileRepositoryImpl).saveFile(fileName, inputStream)

                (newFile as ConnectResult2).value() as File?
            }
        }
}
