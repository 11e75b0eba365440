/*
 * Builds one observable conversation state from four sources and offers a manual refresh with
 * status flags. invoke wraps the conversation flow and the network-state pair flow in channel
 * flows and takes the messages and draft flows from their sources. It hands all four to
 * SwitchingFlowCollector, whose block maps the value array through
 * ActionComposables.observeConversationBlock. refresh works on its own: it bumps the draft refresh
 * counter and syncs messages, toggling isRefreshing and hasError for observers.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.network_core.impl.NetworkStatusImpl
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.h
import unnamed.ActionComposables
import unnamed.AttachmentStore
import unnamed.BitmapTransformUtils
import unnamed.ChannelFlowBlock
import unnamed.ComposeHelpers3
import unnamed.ConnectSuccess
import unnamed.ConversationRepository
import unnamed.FailureResult2
import unnamed.Flow2
import unnamed.ObserveConversationDraftMessageUseCase
import unnamed.SwitchingFlowCollector
import unnamed.UploadHelper

class ObserveConversationStateUseCase(
    private val conversationRepository: ConversationRepository,
    private val attachmentStore: AttachmentStore,
    private val networkMonitor: NetworkStatusImpl,
    private val database: ObserveConversationDraftMessageUseCase,
    private val uploadHelper: UploadHelper,
) {
    /**
     * True while refresh waits on syncMessages.
     */
    val isRefreshing = BitmapTransformUtils.createState(false)
    /**
     * Holds the latest syncMessages outcome and keeps its previous value when refresh gets a null
     * senderUuid.
     */
    val hasError = BitmapTransformUtils.createState(false)

    // Combines conversation, messages, draft and network state into one flow
    operator fun invoke(convId: String): Flow2 {
        val conversationFlow =
            ChannelFlowBlock(
                { conversationRepository.getConversation(convId).collect { send(it) } },
                EmptyCoroutineContext,
                -2,
                BufferOverflow.SUSPEND,
            )
        val messagesFlow =
            conversationRepository.getMessages(convId)
        val draftFlow =
            database.invoke(
                convId,
            )
        val networkStateFlow =
            h(
                ChannelFlowBlock(
                    { NetworkStateFlow(networkMonitor.getState()).collect { send(it) } },
                    EmptyCoroutineContext,
                    -2,
                    BufferOverflow.SUSPEND,
                ),
                { },
            )
        return ComposeHelpers3.ensureTransformed(
            SwitchingFlowCollector(3, arrayOf(conversationFlow, messagesFlow, draftFlow, networkStateFlow)) { values ->
                ActionComposables.observeConversationBlock(this, values)
            },
        )
    }

    suspend fun refresh(
        senderUuid: String?,
        invalidateDraft: Boolean,
    ) {
        if (invalidateDraft) {
            val mutableStateFlow = database.draftRefreshing
            // The compare-and-set loop retries until its increment lands, so racing callers each
            // add exactly one; for example, two callers that both read 4 leave the counter at 6.
            while (true) {
                val current = mutableStateFlow.value
                if (mutableStateFlow.compareAndSet(current, current + 1)) {
                    break
                }
            }
        }
        // With no sender there is no sync, but any requested draft invalidation has already taken
        // effect.
        if (senderUuid == null) {
            return
        }
        isRefreshing.value = true
        when (conversationRepository.syncMessages(senderUuid)) {
            is FailureResult2 -> hasError.value = true
            is ConnectSuccess -> hasError.value = false
        }
        isRefreshing.value = false
    }

}
