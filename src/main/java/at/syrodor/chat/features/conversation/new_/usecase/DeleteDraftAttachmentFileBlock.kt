/*
 * Deletes an attachment file, returning false if it is absent or deletion fails.
 */
package at.syrodor.chat.features.conversation.new_.usecase

import java.io.File

internal class DeleteDraftAttachmentFileBlock(private val attachmentFile: File) {

    suspend fun run(): Boolean = if (attachmentFile.exists()) {
        attachmentFile.delete()
    } else {
        false
    }
}
