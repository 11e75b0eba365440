/*
 * Exposes the chat data layer through ConversationRepository: inbox, conversation and message
 * streams built from database observations, plus suspend commands. Each command switches to the IO
 * context from dispatcherProvider and delegates to a single handler. Read streams are mapped to
 * models by eventSyncer or messageEventSyncer and attach a block that calls syncInbox or
 * syncMessages. Their upstream work runs on the IO context, and their errors go to chatLogger.
 * Writes go to eventSyncer, syncCoordinator, messageEventSyncer or messageStore; only the block
 * and unblock path touches a DAO directly, and only after the remote call succeeds. Three methods
 * cast injected interfaces to concrete implementations to reach a database or socket client.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.ChatWebSocketApiImpl
import at.syrodor.chat.base.backend.websocket.ChatWebSocketConnectionImpl
import at.syrodor.chat.base.backend.websocket.core.WebSocketClientKtorImpl
import at.syrodor.chat.base.database.dao.ChatMetadataDAO
import at.syrodor.chat.base.database.dao.ChatMetadataDaoImpl
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDao
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAO
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAOImpl
import at.syrodor.chat.base.database.dao.MessageWithConversationAndAttachmentsDAO
import at.syrodor.chat.base.database.dao.MessageWithConversationDAO
import at.syrodor.chat.base.database.entities.MessageEntity.Status
import at.syrodor.chat.data.internal.ChatInboxSyncHandler
import at.syrodor.chat.data.internal.ChatMessageSyncHandler
import at.syrodor.chat.data.internal.ChatSyncOrchestrator
import at.syrodor.chat.data.internal.SendMessageHandler
import at.syrodor.convenience.coroutine.flow.IgnoreDataFlow

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.b0
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.h
import kotlinx.coroutines.flow.i
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.y
import kotlinx.coroutines.withContext

import unnamed.AttachmentDAO
import unnamed.ChatErrorHandler
import unnamed.ChatEventBus
import unnamed.ChatLogger
import unnamed.ChatMetadataQuery
import unnamed.ChatSyncState
import unnamed.ChatWebSocketApi
import unnamed.ContentSource
import unnamed.ConversationInfo
import unnamed.ConversationModel
import unnamed.ConversationRepository
import unnamed.ConversationSelector
import unnamed.ConversationSyncer
import unnamed.DatabaseFlow
import unnamed.DisplayCallback
import unnamed.FlowOps
import unnamed.FlowTransformer
import unnamed.Message
import unnamed.MessageSyncer
import unnamed.MessagesWithAttachmentsQuery
import unnamed.ScopeContexts
import unnamed.SystemMessageModel
import unnamed.TransactionalDao
import unnamed.UserMessageModel

public class ChatCoreRepositoryImpl(
    private val messageDao: ConversationWithAdAndUserDao,
    private val conversationDao: ConversationDao,
    private val database: TransactionalDao,
    private val draftDao: MessageWithAttachmentsDAO,
    private val readStatusDao: MessageWithConversationAndAttachmentsDAO,
    private val userDao: MessageWithConversationDAO,
    private val chatMetadataDao: ChatMetadataDAO,
    private val webSocketApi: ChatWebSocketApi,
    private val attachmentDao: AttachmentDAO,
    private val conversationSyncer: ConversationSyncer,
    private val userSyncer: ContentSource,
    private val messageSyncer: MessageSyncer,
    private val conversationFlowCache: DisplayCallback,
    private val chatSyncState: ChatSyncState,
    private val chatLogger: ChatLogger,
    private val syncCoordinator: ChatSyncOrchestrator,
    private val eventSyncer: ChatInboxSyncHandler,
    private val messageEventSyncer: ChatMessageSyncHandler,
    private val messageStore: SendMessageHandler,
    private val chatEventBus: ChatEventBus,
    private val chatErrorHandler: ChatErrorHandler,
    private val dispatcherProvider: ScopeContexts,
) : ConversationRepository {

    private val activeKeys = ConcurrentHashMap.newKeySet<String>()

    override fun getInbox(): i<List<ConversationModel>> {
        // Observes the ChatMetadata table through the database held by the DAO implementation, so
        // chatMetadataDao must be a ChatMetadataDaoImpl or this cast throws ClassCastException.
        val metadataFlow = DatabaseFlow.create(
            (chatMetadataDao as ChatMetadataDaoImpl).database,
            false,
            arrayOf("ChatMetadata"),
            ChatMetadataQuery(0),
        )
        // Only the first metadata row is used, and it is null when the table is empty;
        // flatMapLatest drops the previous observeInbox stream whenever a new metadata value
        // arrives, so the inbox follows the newest metadata.
        val conversationsFlow = FlowOps.distinctUntilChanged(
            FlowOps.distinctUntilChanged(metadataFlow.map { metadata -> metadata.firstOrNull() })
                .flatMapLatest { metadata -> syncCoordinator.observeInbox(metadata) }
        )
        // Each conversation list becomes models through eventSyncer; the attached block calls
        // syncInbox, which itself switches to the IO context and delegates to syncCoordinator.
        val inboxFlow = h(conversationsFlow.map { conversations -> eventSyncer.toConversationModels(conversations) }) {
            syncInbox()
        }.flowOn(dispatcherProvider.ioCoroutineContext)
        // The lambda receives a throwable and only logs it through chatLogger.
        return i(inboxFlow) { throwable ->
            chatLogger.error(throwable)
        }
    }

    /**
     * Returns syncCoordinator's Result unchanged, so a failure reported by the coordinator reaches
     * the caller as a failed Result rather than being wrapped here.
     */
    override suspend fun getOrFetchConversation(conversationId: String): Result<ConversationModel> {
        return withContext(dispatcherProvider.ioCoroutineContext) {
            syncCoordinator.getOrFetchConversation(conversationId)
        }
    }

    override fun getConversation(conversationId: String): i<ConversationModel> {
        // The DAO observation of conversationId is passed with ConversationSelector(28) to a
        // helper, and FlowOps.distinctUntilChanged wraps the result before mapping.
        val conversationFlow = FlowOps.distinctUntilChanged(
            kotlinx.coroutines.flow.e.h(messageDao.observeConversation(conversationId), ConversationSelector(28))
        )
        // Because flowOn sits after map, both the observation and the model mapping run on the IO
        // context, while the collector keeps its own context.
        val modelFlow = conversationFlow
            .map { conversation -> eventSyncer.toConversationModel(conversation) }
            .flowOn(dispatcherProvider.ioCoroutineContext)
        return i(modelFlow) { throwable ->
            chatLogger.error(throwable)
        }
    }

    override fun observeConnectionEstablished(): Flow<Unit> {
        // Reaches connectionState through three casts, so webSocketApi, its connection and its
        // client must be ChatWebSocketApiImpl, ChatWebSocketConnectionImpl and
        // WebSocketClientKtorImpl, or a ClassCastException is thrown.
        val connectionState = (((webSocketApi as ChatWebSocketApiImpl).connection as ChatWebSocketConnectionImpl)
            .client as WebSocketClientKtorImpl).connectionState
        // Pairs each connection state with the one before it.
        val statePairs = y(Pair(null, null), connectionState) { previous, state ->
            Pair(previous.second, state)
        }
        // Only pairs whose halves differ pass: for states A, A, B the pairs (A, A) and (A, B)
        // arise and only (A, B) survives, while the first state passes because it differs from the
        // initial null. The result is a Flow of Unit, so collectors get a signal without the
        // state.
        return IgnoreDataFlow(statePairs.filter { (previous, current) -> previous != current })
            .flowOn(dispatcherProvider.ioCoroutineContext)
    }

    /**
     * Like the other on and mark methods below, this returns nothing, so callers learn of a
     * failure only through an exception thrown by eventSyncer.
     */
    override suspend fun onCreateConversation(conversation: ConversationModel) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onConversationCreated(conversation)
        }
    }

    override suspend fun markConversationAsRead(conversationId: String) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onConversationRead(conversationId)
        }
    }

    /**
     * reportIds may contain nulls; they are passed to eventSyncer as given.
     */
    override suspend fun markConversationsAsUnread(reportIds: List<String?>) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onConversationsUnread(reportIds)
        }
    }

    override suspend fun deleteConversations(conversationIds: List<String>) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onConversationsDeleted(conversationIds)
        }
    }

    override suspend fun deleteFailedMessage(clientId: String) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onMessageFailedDelete(clientId)
        }
    }

    /**
     * Replaces the conversation id inside message with conversationId before handing it on, so
     * eventSyncer receives the message under the id the caller supplies.
     */
    override suspend fun onCreateMessage(conversationId: String, message: Message) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onMessageCreated(copyMessageWithId(message, conversationId))
        }
    }

    override suspend fun onDeleteConversations(reportIds: ArrayList<String>) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onDeleteConversations(reportIds)
        }
    }

    /**
     * conversation may be null while reportId is required; both, together with archived, go to
     * eventSyncer unchanged.
     */
    override suspend fun onMarkConversationAsRead(
        conversation: String?,
        reportId: String,
        archived: Boolean
    ) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onMarkConversationAsRead(conversation, reportId, archived)
        }
    }

    override suspend fun onMarkMessageAsRead(conversationId: String, messageId: String?) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onMarkMessageAsRead(conversationId, messageId)
        }
    }

    override suspend fun onUpdateBlockedStatus(
        conversationIds: ArrayList<String>,
        blocked: Boolean,
        ofBuyer: Boolean
    ) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            eventSyncer.onUpdateBlockedStatus(conversationIds, blocked, ofBuyer)
        }
    }

    /**
     * The Boolean inside the Result comes from syncCoordinator, the same object that answers
     * shouldLoadMoreConversations.
     */
    override suspend fun loadMoreConversations(): Result<Boolean> {
        return withContext(dispatcherProvider.ioCoroutineContext) {
            syncCoordinator.loadMoreConversations()
        }
    }

    override suspend fun shouldLoadMoreConversations(): Boolean {
        return withContext(dispatcherProvider.ioCoroutineContext) {
            syncCoordinator.shouldLoadMoreConversations()
        }
    }

    /**
     * getInbox attaches a call to this method to its stream, so inbox collection and explicit
     * calls share this path.
     */
    override suspend fun syncInbox(): Result<Unit> {
        return withContext(dispatcherProvider.ioCoroutineContext) {
            syncCoordinator.syncInbox()
        }
    }

    /**
     * Local conversation creation and lookup go to messageStore, not eventSyncer.
     */
    override suspend fun createLocalConversation(conversationInfo: ConversationInfo) {
        withContext(dispatcherProvider.ioCoroutineContext) {
            messageStore.createLocalConversation(conversationInfo)
        }
    }

    override suspend fun findConversation(
        buyerId: String,
        sellerId: String
    ): String? {
        // A null lookup result stays null; otherwise only its value is returned, after the IO
        // context is left.
        return withContext(dispatcherProvider.ioCoroutineContext) {
            messageStore.findConversation(buyerId, sellerId)
        }?.value
    }

    /**
     * Blocking and unblocking share one path, and only the flag and the userSyncer call differ.
     */
    override suspend fun blockUser(userId: String): Result<Unit> {
        return updateUserBlockStatus(userId, true) { userSyncer.blockUser(it) }
    }

    override suspend fun unblockUser(userId: String): Result<Unit> {
        return updateUserBlockStatus(userId, false) { userSyncer.unblockUser(it) }
    }

    private suspend fun updateUserBlockStatus(
        userId: String,
        isBlocked: Boolean,
        apiCall: suspend (String) -> Result<Unit>,
    ): Result<Unit> {
        // The local flag changes only when apiCall succeeds; on failure the Result is returned as
        // is and the database is left untouched. The caller always gets the API's Result, so an
        // exception thrown inside database.update escapes instead of becoming a failure.
        return withContext(dispatcherProvider.ioCoroutineContext) {
            apiCall(userId)
                .onSuccess {
                    database.update {
                        conversationDao.updateBlockUnblockStatus(userId, isBlocked)
                    }
                }
        }
    }

    override fun getMessages(
        conversationId: String
    ): i<List<Message>> {
        // Status.DRAFT is handed to MessagesWithAttachmentsQuery with conversationId and the DAO
        // implementation, and that query decides how the status is used.
        val status = Status.DRAFT
        val draftDaoImpl = draftDao as MessageWithAttachmentsDAOImpl
        // Names both Attachments and Messages tables for the flow; draftDao must be a
        // MessageWithAttachmentsDAOImpl, or the cast above throws.
        val messagesFlow = DatabaseFlow.create(
            draftDaoImpl.database,
            true,
            arrayOf("Attachments", "Messages"),
            MessagesWithAttachmentsQuery(conversationId, draftDaoImpl, status, 0),
        )
        val conversationFlow = messageDao.observeConversation(conversationId)
        // The lambda pairs the current message list with the current conversation, so
        // messageEventSyncer.toMessages sees both together.
        val combinedFlow = b0(messagesFlow, conversationFlow) { messages, conversation ->
            messages to conversation
        }
        val messagesWithConversation = FlowOps.distinctUntilChanged(FlowTransformer(combinedFlow, 3))
        // The attached block calls syncMessages for the same conversationId, and stream errors are
        // only logged.
        val messageModelsFlow = h(messagesWithConversation.map { value -> messageEventSyncer.toMessages(value) }) {
            syncMessages(conversationId)
        }.flowOn(dispatcherProvider.ioCoroutineContext)
        return i(messageModelsFlow) { throwable ->
            chatLogger.error(throwable)
        }
    }

    /**
     * loadMoreMessages, syncMessages and shouldLoadMoreMessages all delegate to messageEventSyncer
     * per conversationId on the IO context.
     */
    override suspend fun loadMoreMessages(conversationId: String): Result<Boolean> {
        return withContext(dispatcherProvider.ioCoroutineContext) {
            messageEventSyncer.loadMoreMessages(conversationId)
        }
    }

    override suspend fun syncMessages(conversationId: String): Result<Unit> {
        return withContext(dispatcherProvider.ioCoroutineContext) {
            messageEventSyncer.syncMessages(conversationId)
        }
    }

    override suspend fun shouldLoadMoreMessages(
        conversationId: String
    ): Boolean {
        return withContext(dispatcherProvider.ioCoroutineContext) {
            messageEventSyncer.shouldLoadMoreMessages(conversationId)
        }
    }

    /**
     * Returns messageStore's Result as is, either the sent Message or its failure.
     */
    override suspend fun sendMessage(clientId: String): Result<Message> {
        return withContext(dispatcherProvider.ioCoroutineContext) {
            messageStore.sendMessage(clientId)
        }
    }

    private companion object {
        /** Copies [message] with [localConversationId] as its conversation id. */
        fun copyMessageWithId(message: Message, localConversationId: String): Message {
            // The when has no else branch, so it compiles only while these two types cover every
            // Message; a new Message subtype needs its own branch here.
            return when (message) {
                is UserMessageModel -> {
                    // Every field is carried over except conversationId, so id and serverId keep
                    // their original values.
                    UserMessageModel(
                        id = message.id,
                        serverId = message.serverId,
                        conversationId = localConversationId, // Use local ID
                        text = message.text,
                        timestamp = message.timestamp,
                        incoming = message.incoming,
                        attachments = message.attachments,
                        attachmentsCount = message.attachmentsCount,
                        status = message.status,
                    )
                }

                is SystemMessageModel -> {
                    // A system message keeps its title, image and attachment fields, and only
                    // conversationId changes.
                    SystemMessageModel(
                        id = message.id,
                        serverId = message.serverId,
                        conversationId = localConversationId, // Use local ID
                        timestamp = message.timestamp,
                        text = message.text,
                        title = message.title,
                        imageUrl = message.imageUrl,
                        imageThumbUrl = message.imageThumbUrl,
                        attachmentTitle = message.attachmentTitle,
                        attachmentType = message.attachmentType,
                        attachmentUrl = message.attachmentUrl,
                        attachmentDownloaded = message.attachmentDownloaded,
                    )
                }
            }
        }
    }
}
