/*
 * Turns a picked Uri into a DraftAttachment by choosing a MIME type, copying the contents into a
 * local file on the IO dispatcher through CreateFileFromContentsBlock, and recording the name and
 * size. Images are always labeled image/jpeg, and any other type comes from the content resolver.
 * For "file" Uris the name and size come from the file itself. For other schemes they come from
 * the first row of a resolver query. A null MIME type, cursor, row, size or copy makes the result
 * null.
 */
package at.syrodor.chat.features.conversation.new_.usecase

import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.net.toUri
import at.syrodor.models_new.chat.AttachmentType
import kotlinx.coroutines.withContext

internal class CreateDraftAttachmentFileBlock(
    private val useCase: CreateDraftAttachmentStateUseCase,
    private val uri: Uri,
    private val type: AttachmentType
) {

    suspend fun run(): DraftAttachment? {
        // When getType returns null, the whole chain short-circuits to null before any query or
        // copy happens.
        return (when (type) {
            AttachmentType.IMAGE -> "image/jpeg"
            else -> useCase.contentResolver.getType(uri)
        })?.let { mimeType ->
            when (uri.scheme) {
                "file" -> {
                    val file = uriToFile(uri)
                    val fileName = file.name

                    // This return leaves run directly with the file branch's result, so the outer
                    // let never wraps it.
                    return withContext(useCase.dispatcherProvider.io) {
                        CreateFileFromContentsBlock(
                            useCase = useCase,
                            uri = uri,
                            fileName = fileName
                        ).run()
                    }?.let { createdFile ->
                        // The size is taken from the source file, not from the copy
                        DraftAttachment(
                            uri = createdFile.toUri(),
                            name = fileName,
                            size = file.length().toInt(),
                            mimeType = mimeType,
                            type = type
                        )
                    }
                }

                else -> {
                    // A null cursor makes the result null, and use closes the cursor on every
                    // path, including a thrown copy failure.
                    useCase.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val sizeFormIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                            val size =
                                if (sizeFormIndex != -1 && !cursor.isNull(sizeFormIndex)) cursor.getInt(
                                    sizeFormIndex
                                ) else null

                            // A row without a usable size is rejected instead of being copied with
                            // an unknown size.
                            if (size != null) {
                                val nameFormIndex =
                                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                // A missing DISPLAY_NAME column gives a null name, so the copy is
                                // saved as "file".
                                val name =
                                    if (nameFormIndex != -1) cursor.getString(nameFormIndex) else null

                                (name?.let { lastPathSegmentOf(it) } ?: "file").let { fileName ->
                                    withContext(useCase.dispatcherProvider.io) {
                                        // The copy runs inside the still-open cursor's use block,
                                        // so the cursor stays open until the file is written.
                                        CreateFileFromContentsBlock(
                                            useCase = useCase,
                                            uri = uri,
                                            fileName = fileName
                                        ).run()
                                    }?.let { file ->
                                        DraftAttachment(
                                            uri = file.toUri(),
                                            name = fileName,
                                            size = size,
                                            mimeType = mimeType,
                                            type = type
                                        )
                                    }
                                }
                            } else {
                                // A row is present but has no size.
                                null
                            }
                        } else {
                            // The query returned no rows.
                            null
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps only the text after the last slash so that a provider-supplied name cannot carry
     * directory parts. For example, "docs/a.pdf" becomes "a.pdf". A result of "", "." or ".."
     * becomes null, so "x/.." or "dir/" fall back to "file".
     */
    private fun lastPathSegmentOf(name: String): String? =
        name.substringAfterLast('/').takeUnless { it.isEmpty() || it == "." || it == ".." }
}
