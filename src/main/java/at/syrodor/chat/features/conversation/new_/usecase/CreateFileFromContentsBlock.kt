/*
 * Copies the bytes behind a Uri into a file that fileProvider saves under the given name.
 */
package at.syrodor.chat.features.conversation.new_.usecase

import android.net.Uri
import java.io.File

internal class CreateFileFromContentsBlock(
    private val useCase: CreateDraftAttachmentStateUseCase,
    private val uri: Uri,
    private val fileName: String
) {
    /**
     * Gives null only when no stream can be opened. A failed save throws through getOrThrow, and
     * the stream is closed either way.
     */
    suspend fun run(): File? =
        useCase.contentResolver.openInputStream(uri)?.use { input ->
            useCase.fileProvider.saveStream(
                fileName,
                input
            ).getOrThrow()
        }
}
