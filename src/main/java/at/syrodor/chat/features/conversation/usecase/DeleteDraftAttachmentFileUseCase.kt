/*
 * Deletes the local file at an attachment's path on the supplied coroutine context, returning
 * false when nothing exists there and otherwise whatever File.delete reports.
 */
package at.syrodor.chat.features.conversation.usecase

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.ChatAttachment

class DeleteDraftAttachmentFileUseCase(
    private val contextProvider: CoroutineContext
) {
    suspend operator fun invoke(attachment: ChatAttachment): Boolean {
        val attachmentFile = File(attachment.path)
        return withContext(contextProvider) {
            if (!attachmentFile.exists()) {
                false
            } else attachmentFile.delete()
        }
    }
}
