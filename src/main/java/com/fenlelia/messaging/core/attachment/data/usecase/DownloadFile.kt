/*
 * Wraps the file agent's fetch in a Result, so callers get success with its Boolean or a failure
 * carrying whatever was thrown.
 */
package com.fenlelia.messaging.core.attachment.data.usecase

import com.fenlelia.messaging.core.attachment.data.FileAgent
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import java.util.concurrent.CancellationException

class DownloadFile(private val fileAgent: FileAgent) {

    suspend fun execute(
        attachment: Attachment,
        message: MessageModel,
        signatureRenewed: Boolean
    ): Result<Boolean> {
        return try {
            Result.success(fileAgent.fetchFile(attachment, message, signatureRenewed))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
