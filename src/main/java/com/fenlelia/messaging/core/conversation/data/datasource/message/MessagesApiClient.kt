package com.fenlelia.messaging.core.conversation.data.datasource.message

import androidx.paging.ConflatedEventBus

import com.fenlelia.messaging.core.common.data.exceptions.ConversationNotFoundException
import com.fenlelia.messaging.core.common.data.repositories.source.ConversationResultSource
import com.fenlelia.messaging.core.common.data.utils.DateParser
import com.fenlelia.messaging.core.common.utils.mapErrorInstance
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ReadMessage
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageTypeMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ReplyRequestMapper
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest
import com.fenlelia.messaging.core.common.data.action.MessageIdTimestampParser
import com.fenlelia.messaging.core.attachment.data.AttachmentLinker

import retrofit2.HttpException

import java.util.concurrent.CancellationException

/**
 * Wraps the REST calls for messages and keeps the local message DAO in step with the server's
 * responses.
 */
internal class MessagesApiClient(
	private val messagesApiRest: MessageApiRest,
	private val mapper: ConversationMessagesApiMapper,
	private val eventBus: ConflatedEventBus,
	private val updateMessageDao: UpdateMessageDAO,
	private val messageRepository: ConversationResultSource,
	private val requestContext: ReplyRequestMapper,
) {
	/**
	 * Runs the request against the REST service, resolves its conversation through the result
	 * source, and maps both into one DTO.
	 */
	suspend fun getMessages(request: GetMessageRequest): ConversationMessagesDTO {
		return try {
			val element = request.execute(messagesApiRest)
			val content = messageRepository.getConversationResult(listOf(element.conversationApiResult)).first()
			mapper.map(element, content, request.type)
		} catch (e: CancellationException) {
			throw e
		} catch (throwable: Throwable) {
			// An HTTP 404 becomes ConversationNotFoundException. Any other failure, whether HTTP
			// or not, is thrown again unchanged.
			Result.failure<ConversationMessagesDTO>(throwable)
				.mapErrorInstance<HttpException, ConversationMessagesDTO> { error ->
					if (error.code() == 404) ConversationNotFoundException() else error
				}.getOrThrow()
		}
	}

	/**
	 * Marks the message as sending before the network call. The server's reply is then copied onto
	 * the same model, which is changed in place and returned.
	 */
	suspend fun replyMessage(conversationId: String, messageModel: MessageModel, messageId: String): MessageModel {
		updateMessageDao.markAsSending(messageModel)
		val response = messagesApiRest.replyMessage(
			conversationId = conversationId,
			messageId = messageId,
			replyMessage = ReplyMessageApiRequest(messageToSend = messageModel, requestContext = requestContext),
		)
		// Copy the server's view of the sent message onto the local model
		eventBus.apply {
			val serverId = response.id
			val sentDate = DateParser.parse(response.date)
			val isDirectionIn = response.isDirectionIn
			// A missing read flag counts as unread, so a null never reaches the status update.
			val isPartnerRead = response.isPartnerRead ?: false
			val isRead = response.isRead ?: false
			val text = response.text
			val attributes = response.typeAttributes
			val attachments = response.attachments
			messageModel.messageServerId = serverId
			// An empty server id leaves the timestamp derived from the message id as it was.
			if (serverId.isNotEmpty()) {
				messageModel.timestampFromMessageServerId = (d as MessageIdTimestampParser).parseTimestamp(serverId)
			}
			// A null date or null text from the server keeps the local value instead of clearing
			// it.
			sentDate?.let { messageModel.sendDate = it }
			messageModel.isDirectionIn = isDirectionIn
			messageModel.typeAttributes = attributes
			text?.let { messageModel.text = it }
			// Incoming messages use their own read flag and outgoing ones use the partner's. For
			// example, an outgoing reply with isPartnerRead true is marked read.
			messageModel.updateStatusReadOrComplete(if (isDirectionIn) isRead else isPartnerRead)
			attachments?.let { messageModel.attachments = AttachmentLinker.link(messageModel, it) }
			messageModel.type = (c as MessageTypeMapper).getMessageType(attachments, response)

			// Since apply is inline, this return leaves replyMessage itself.
			return messageModel
		}
	}

	suspend fun setConversationAsRead(conversationId: String, userId: String): Boolean {
		// Gives true only for a 2xx response.
		return messagesApiRest.setConversationAsRead(conversationId, userId).isSuccessful
	}

	suspend fun setMessageAsRead(conversationId: String, userId: String, messageId: String): Boolean {
		val result = try {
			// The local sending-read mark is set before the request goes out.
			updateMessageDao.markSendingRead(messageId)
			Result.success(messagesApiRest.setMessageAsRead(conversationId, userId, messageId, ReadMessage()).isSuccessful)
		} catch (e: CancellationException) {
			throw e
		} catch (throwable: Throwable) {
			Result.failure<Boolean>(throwable)
		}
		// On any failure other than cancellation, the message is marked complete and the error is
		// rethrown by getOrThrow.
		if (result.exceptionOrNull() != null) {
			updateMessageDao.markComplete(messageId)
		}
		return result.getOrThrow()
	}
}
