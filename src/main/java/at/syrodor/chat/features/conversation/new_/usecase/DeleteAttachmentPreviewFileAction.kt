/*
 * Deletes a single preview file, fixed at construction, when invoked.
 */
package at.syrodor.chat.features.conversation.new_.usecase

import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class DeleteAttachmentPreviewFileAction(private val attachmentFile: File) {
    suspend operator fun invoke(context: CoroutineScope): Boolean {
        // A missing file gives false; otherwise delete's own success flag is returned.
        return if (!attachmentFile.exists()) {
            false
        } else {
            attachmentFile.delete()
        }
    }
}
