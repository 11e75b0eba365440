/*
 * Deletes the local file behind a draft chat attachment and reports the outcome as a
 * ConnectResult2. ConnectSuccess carries the Boolean returned by File.delete, and any Throwable
 * other than cancellation becomes a FailureResult2.
 */
package at.syrodor.chat.features.conversation.usecase

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.ChatAttachment
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.ScopeContexts
import unnamed.ViewHelper
import unnamed.WhExceptionWrapper

class DeleteDraftAttachmentFileUseCase(private val contextProvider: ScopeContexts) {

    suspend operator fun invoke(attachment: ChatAttachment): ConnectResult2 =
        try {
            // A null mimeType ends early with ConnectSuccess(false), so nothing is deleted and no
            // failure is reported.
            val uri: Uri = Uri.parse(attachment.mimeType ?: return ConnectSuccess(false))
                ?: return ConnectSuccess(false)
            val file = ViewHelper.uriToFile(uri)
            val result =
                withContext(ScopeContexts.mainCoroutineContext(contextProvider)) {
                    file.delete()
                }
            ConnectSuccess(result)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops rather than receiving
            // a FailureResult2.
            if (e is CancellationException) {
                throw e
            }
            // A null exception message becomes an empty string shown under the fixed title.
            FailureResult2(
                WhExceptionWrapper(
                    e,
                    ErrorMessageModel(message = e.message ?: "", title = "Error"),
                ),
            )
        }
}
