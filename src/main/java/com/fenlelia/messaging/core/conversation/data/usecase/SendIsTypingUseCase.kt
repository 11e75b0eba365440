/*
 * Sends a typing indicator over the real-time agent. It reads the conversation once, derives the
 * conversation id and parsed item info from it, and passes both with the flag to sendTyping.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.utils.ItemInfoParser
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import conversation.ConversationDataSource
import rtm.RtmAgent

class SendIsTypingUseCase(
    private val rtmAgent: RtmAgent,
    private val modelIdentifierProvider: ItemInfoParser,
    private val conversationDataSource: ConversationDataSource
) {

    suspend fun sendIsTyping(conversationRequest: ConversationRequest, isTyping: Boolean) = runCatching {
        // first() takes only the current emission, so the call does not keep observing the
        // conversation.
        val conversationModel = conversationDataSource.getConversation(conversationRequest).first()
        val parsedItemInfo = conversationModel?.let { modelIdentifierProvider.parse(it) }
        // A null conversation, jid or parse result returns success(Unit) without sending anything;
        // failures other than cancellation become a failed Result.
        val conversationId = conversationModel?.jid() ?: return@runCatching
        parsedItemInfo ?: return@runCatching

        rtmAgent.sendTyping(conversationId, parsedItemInfo, isTyping)
    }.onFailure { if (it is CancellationException) throw it }
}
