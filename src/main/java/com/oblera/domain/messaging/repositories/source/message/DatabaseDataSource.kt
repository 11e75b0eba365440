package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.conversation.DeleteAllConversationsDAO
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.dao.message.DeleteAllMessagesDAO
import com.oblera.domain.messaging.database.dao.message.DeleteMessageDAO
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.dao.message.GetMessagesListDAO
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.dao.partner.DeleteAllPartnersDAO
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.ConversationDataSource
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertDataSource
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateDataSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import timber.log.Timber

/**
 * The local store of the messaging domain: conversations, messages and partners, read and written
 * through the DAO wrappers. It is the database source of every repository (conversation, inbox,
 * messages, blocking, conversation alerts, message templates); the end of a session empties it.
 */
class DatabaseDataSource(
    private val getConversationDAO: GetConversationDAO,
    private val getMessagesListDAO: GetMessagesListDAO,
    private val getMessageDAO: GetMessageDAO,
    private val getConversationListDAO: GetConversationListDAO,
    private val updateConversationDAO: UpdateConversationDAO,
    private val insertMessageDAO: InsertMessageDAO,
    private val updateMessageDAO: UpdateMessageDAO,
    private val deleteAllMessagesDAO: DeleteAllMessagesDAO,
    private val updatePartnerDAO: UpdatePartnerDAO,
    private val deleteMessageDAO: DeleteMessageDAO,
    private val executionContext: ExecutionContext,
    private val deleteAllConversationsDAO: DeleteAllConversationsDAO,
    private val deleteAllPartnersDAO: DeleteAllPartnersDAO,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val updateMessageTimelineAndGroup: UpdateMessageTimelineAndGroup,
    private val getNewestMessageDAO: GetMessageDAO,
) : ConversationDataSource, InboxDataSource, BlockDataSource, ConversationAlertDataSource,
    MessageTemplateDataSource, MessageDataSource, MessageDatabaseSource {

    /**
     * Empties the messages, conversations and partners tables in the background; a failure is
     * logged.
     */
    override fun closeSession() {
        deleteAllMessagesDAO.executeSingle()
            .flatMap { deleteAllConversationsDAO.executeSingle() }
            .flatMap { deleteAllPartnersDAO.executeSingle() }
            .subscribeOn(executionContext.subscribeScheduler)
            .observeOn(executionContext.observeScheduler)
            .subscribe(
                { Timber.tag(MESSAGING_TAG).d("Deleted all database tables") },
                { error -> Timber.tag(MESSAGING_TAG).e(error, "Error deleting database tables") }
            )
    }

    override fun getConversationFromDatabase(conversationId: Long): Flowable<Optional<ConversationModel>> =
        getConversationDAO.executeSingle(conversationId).toFlowable()

    override fun getConversationFromDatabase(conversationRequest: ConversationRequest): Flowable<Optional<ConversationModel>> =
        getConversationDAO.executeSingle(conversationRequest).toFlowable()

    override fun getConversationSingleFromDatabase(conversationRequest: ConversationRequest): Single<Optional<ConversationModel>> =
        getConversationDAO.executeSingle(conversationRequest)

    override fun getConversationListFromDatabase(): Flowable<Optional<List<ConversationModel>>> =
        getConversationListDAO.executeFlowable()

    override fun getSingleConversationsListFromDatabase(): Single<Optional<List<ConversationModel>>> =
        getConversationListDAO.executeSingle()

    override fun hasConversationsList(): Single<Optional<Boolean>> = getConversationListDAO.hasConversations()

    /**
     * Stores each conversation of a page; the page's last conversation is the one whose page
     * hash the user keeps.
     */
    override fun populate(conversationList: List<ConversationResult>) {
        val lastConversation = conversationList.lastOrNull()
        conversationList.forEach { conversation ->
            updateConversationDAO.populate(conversation, lastConversation).blockingGet()
        }
    }

    /**
     * Stores the conversation first, as its row id is what new messages are linked to.
     */
    override fun populate(dto: ConversationMessagesDTO) {
        updateConversationDAO.populate(dto.conversationResult, null).blockingGet().ifPresent { conversation: ConversationModel ->
            populateMessages(dto.messages, conversation.id)
        }
    }

    override fun populateDeleteConversations(conversationIdList: List<String>) {
        conversationIdList.forEach { conversationServerId ->
            deleteConversationDAO.execute(ConversationRequest(conversationServerId))
        }
    }

    /**
     * A conversation deleted on the server goes from the database; an undone delete keeps it.
     */
    override fun populateRemovedConversation(userId: String, conversationRequest: ConversationRequest, hasToUndoDelete: Boolean) {
        if (!hasToUndoDelete) deleteConversationDAO.execute(conversationRequest)
    }

    override fun populate(blockUserDTO: BlockUserDTO) {
        updatePartnerDAO.markAsBlocked(blockUserDTO.blockedUserId, blockUserDTO.isBlockedUser)
    }

    /**
     * The alert with that id goes from the stored conversation's alerts; a conversation that is
     * not stored is left alone.
     */
    override fun populateConversationAlert(conversationId: String, alertId: String) {
        getConversationDAO.executeSingle(ConversationRequest(conversationId)).blockingGet().ifPresent { conversation: ConversationModel ->
            updateConversationDAO.updateConversationAlerts(
                conversation.conversationServerId,
                conversation.conversationAlertList.filterNot { alert -> alert.id == alertId })
        }
    }

    override fun populateMessageTemplateList(messageTemplateList: List<MessageTemplate>, itemId: String, itemType: String, partnerId: String) {
        updateConversationDAO.populateMessageTemplateList(messageTemplateList, itemId, itemType, partnerId)
    }

    override fun populateMessage(message: MessageModel) {
        insertMessageDAO.executeAtomic(message)
    }

    /**
     * A message read by the user (or forced read) is stored as read, else as on the server.
     */
    override fun populateMessageAsRead(messageId: String, value: Boolean?) {
        if (value == true) updateMessageDAO.markReadAtomic(messageId) else updateMessageDAO.markComplete(messageId)
    }

    override fun getMessagesFromDatabase(request: ConversationRequest): Maybe<List<MessageModel>> =
        getMessagesListDAO.executeMaybe(request)

    override fun markMessageAsReadInDatabase(messageId: String): Single<Optional<Boolean>> =
        updateMessageDAO.markSendingRead(messageId)
            .map { updated -> Optional.of(updated.orElse(0) > 0) }
            .first(Optional.of(false))

    override fun updateAttachmentStatus(message: MessageModel, attachment: Attachment, statusReference: Int): Single<Optional<Boolean>> =
        updateMessageDAO.markAttachment(message, attachment, statusReference).map { updated -> Optional.of(updated.isPresent) }

    override fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>> =
        getMessagesListDAO.executeIdle(request)

    /**
     * Attachments that could not be read for want of a permission become idle, so that they are
     * fetched again once it is granted.
     */
    override fun updateAttachmentStatusWithErrorPermissionAsIdle(request: ConversationRequest): Maybe<Optional<Unit>> =
        getMessagesListDAO.executeMaybe(request).map { messages ->
            messages.filter { message -> message.attachments?.any { it.isStatusErrorPermission } == true }
                .forEach { message ->
                    message.attachments?.filter { it.isStatusErrorPermission }?.forEach { it.status = ATTACHMENT_STATUS_IDLE }
                    updateMessageDAO.executeAtomic(message)
                }
            Optional.of(Unit)
        }

    override fun deleteMessage(id: Long): Single<Optional<Boolean>> = deleteMessageDAO.executeSingle(id)

    /**
     * Stores the messages of a conversation in order: each is grouped with the one before it when
     * it is from the same side on the same day, and only the last may load older messages.
     */
    private fun populateMessages(messages: List<MessageModel>, conversationId: Long) {
        var previous: MessageModel? = null
        messages.forEachIndexed { index, message ->
            message.loadPrevious = index == messages.size - 1
            previous?.let { message.setTimeAndGroupInfo(!updateMessageTimelineAndGroup.isNotSameGroup(it, message), message.isSameTimeline) }
            message.conversation = conversationId
            insertMessageDAO.executeAtomic(message)
            previous = message
        }
    }

    private companion object {
        const val MESSAGING_TAG = "MESSAGING_TAG"
        const val ATTACHMENT_STATUS_IDLE = 4
    }
}
