package at.syrodor.chat.data

import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.MessageWithConversationDAO
import at.syrodor.chat.base.database.entities.MessageEntity
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorHandler
import unnamed.MessageDao
import unnamed.MessageWithConversation
import unnamed.TransactionRunner

class ChatCoreRepositoryImpl(
    private val database: TransactionRunner,
    private val userDao: UserDao,
    private val messageDao: MessageDao,
    private val conversationDao: ConversationDao,
    private val messageWithConversationDao: MessageWithConversationDAO,
    private val errorHandler: ErrorHandler,
) : ChatCoreRepository {

    override suspend fun onMarkConversationAsRead(
        conversationServerId: String?,
        conversationLocalId: String?,
        markOutgoingMessagesAsRead: Boolean,
    ) {
        coroutineScope {
            // The server id is tried first; the local id is the fallback when it is missing or unknown
            val conversation = conversationServerId?.let { conversationDao.findConversationById(it) }
                ?: conversationLocalId?.let { conversationDao.findConversationByLocalId(it) }
                ?: return@coroutineScope

            val newStatus: MessageEntity.Status? = when {
                markOutgoingMessagesAsRead && conversation.lastMessage.mine -> MessageEntity.Status.READ
                !conversation.lastMessage.mine -> MessageEntity.Status.INCOMING_READ
                else -> conversation.lastMessage.status
            }

            val unreadMessageCount = when {
                conversation.lastMessage.mine || !markOutgoingMessagesAsRead -> 0
                else -> conversation.unreadMessageCount
            }

            val updatedConversation = conversation.copy(
                unreadMessageCount = unreadMessageCount,
                currentUserMarkedAsUnread = markOutgoingMessagesAsRead && conversation.currentUserMarkedAsUnread,
                hasOldMessages = false,
                lastMessage = conversation.lastMessage.copy(status = newStatus)
            )

            database.runTransaction {
                conversationDao.upsert(updatedConversation)
                messageDao.updateReadStatus(
                    conversation.localId,
                    MessageEntity.Status.INCOMING,
                    MessageEntity.Status.INCOMING_READ,
                    false,
                )
                if (markOutgoingMessagesAsRead) {
                    messageDao.updateReadStatus(
                        conversation.localId,
                        MessageEntity.Status.DELIVERED,
                        MessageEntity.Status.READ,
                        true,
                    )
                }
            }
        }
    }

    override suspend fun onMarkMessageAsRead(
        conversationServerId: String,
        messageServerId: String,
    ): ConnectResult2<Unit> = coroutineScope {
        try {
            run {
                val conversation = conversationDao.findConversationById(conversationServerId) ?: return@run
                val message = messageDao.findMessageByServerId(messageServerId) ?: return@run
                if (message.status == MessageEntity.Status.INCOMING_READ || message.status == MessageEntity.Status.READ) return@run
                val newStatus = when {
                    message.mine -> MessageEntity.Status.READ
                    else -> MessageEntity.Status.INCOMING_READ
                }
                val unreadMessageCount = when {
                    message.mine -> conversation.unreadMessageCount
                    else -> (conversation.unreadMessageCount - 1).coerceAtLeast(0)
                }
                messageWithConversationDao.update(
                    MessageWithConversation(
                        message.copy(status = newStatus),
                        conversation.copy(
                            unreadMessageCount = unreadMessageCount,
                            lastMessage = conversation.lastMessage.copy(
                                status = if (conversation.lastMessage.id == messageServerId) newStatus else conversation.lastMessage.status
                            )
                        )
                    )
                )
            }
            ConnectSuccess(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorHandler.map(e)
        }
    }

    override suspend fun onUpdateBlockedStatus(ids: ArrayList<String>, blocked: Boolean, blockedDisabled: Boolean) {
        runCatching {
            userDao.updateParticipantMeBlocked(ids, blocked)
        }.onFailure(errorHandler::map)
    }

}
