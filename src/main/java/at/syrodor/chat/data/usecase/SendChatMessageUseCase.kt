/*
 * Promotes a chat draft to an outgoing message through the repository and schedules its delivery
 * as background work, keyed by the message's local id and conversation id, only when that
 * promotion succeeds. A failed promotion is turned into a result by the exception mapper instead
 * of being thrown, while coroutine cancellation still propagates.
 */
package at.syrodor.chat.data.usecase

import androidx.work.impl.WorkManagerImpl
import at.syrodor.chat.data.worker.SendMessageWorkerCompanion
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData
import com.google.gson.Gson
import java.util.ArrayList
import java.util.concurrent.CancellationException
import unnamed.Compressor
import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.DraftMessageRepository
import unnamed.PromoteDraftResult
import unnamed.ThrowableMapper

class SendChatMessageUseCase(
    private val chatRepository: DraftMessageRepository,
    private val exceptionMapper: ThrowableMapper,
    private val workManager: WorkManagerImpl,
    private val gson: Gson,
    private val encrypter: Compressor,
) {
    /**
     * Promotes the draft [draftId] to a message to send and schedules sending it via WorkManager.
     */
    suspend operator fun invoke(
        draftId: String,
        text: String,
        attachments: ArrayList<ViewAttachment>,
        taggingData: TaggingData?,
        dmpParameters: DmpParameters?,
    ): ConnectResult<Unit> {
        val result: ConnectResult<PromoteDraftResult> = try {
            // The text is trimmed before it reaches the repository, so "  hi \n" is stored as
            // "hi".
            val promoteResult = chatRepository.promoteAndCreateNewDraft(
                draftId,
                text.trim(),
                attachments,
            )
            ConnectSuccess(promoteResult)
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops instead of receiving a
            // mapped failure.
            throw ce
        } catch (e: Exception) {
            exceptionMapper.map(e)
        }

        if (result is ConnectSuccess) {
            // Enqueueing sits outside the try, so an error while scheduling is thrown to the
            // caller rather than mapped; a failed promotion returns without scheduling anything.
            SendMessageWorkerCompanion.enqueue(
                workManager,
                gson,
                encrypter,
                result.value.messageToSend.localId,
                result.value.messageToSend.localConversationId,
                isResend = false,
                taggingData = taggingData,
                dmpParameters = dmpParameters,
            )
        }

        return result.unwrap()
    }
}
