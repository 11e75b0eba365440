package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Stores changes of a message and of its attachments' status. Message statuses: -1 failed,
 * 1 sending, 2 on the server, 3 read, 4 marking read; attachment statuses: 1 downloading, 2 cached,
 * 3 error fetching, 4 idle.
 */
@Mockable
open class UpdateMessageDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    /**
     * Stores the message and gives it as it was read back.
     */
    fun executeAtomic(message: MessageModel): Optional<MessageModel> =
        atomicDatabaseHandler.executeMessages { dao -> update(dao, message) }

    fun executeSingle(message: MessageModel): Single<Optional<MessageModel>> =
        singleDatabaseHandler.executeMessage { dao -> update(dao, message) }

    fun markSending(message: MessageModel): Observable<Optional<MessageModel>> =
        singleDatabaseHandler.executeMessage { dao -> update(dao, message.apply { setStatusSending() }) }.toObservable()

    /**
     * Marks the message with that server id as being marked read (4).
     */
    fun markSendingRead(messageServerId: String): Observable<Optional<Int>> =
        singleDatabaseHandler.executeMessage { dao -> dao.updateMessageStatus(messageServerId, 4) }.toObservable()

    /**
     * Takes the message with that server id back to on the server (2), unread.
     */
    fun markComplete(messageServerId: String): Optional<Int> =
        atomicDatabaseHandler.executeMessages { dao -> dao.updateMessageStatus(messageServerId, 2) }

    fun markReadAtomic(messageServerId: String): Optional<Int> =
        atomicDatabaseHandler.executeMessages { dao -> dao.updateMessageStatus(messageServerId, 3) }

    /**
     * Marks the message failed (-1) and shows the failure as its conversation's last message.
     */
    fun markFailed(message: MessageModel, messagePreviewFailed: String): Optional<MessageModel> {
        message.status = -1
        atomicDatabaseHandler.executeConversation { dao ->
            dao.getConversation(message.conversation)?.also {
                it.lastMessagePreview = messagePreviewFailed
                dao.updateConversation(it)
            }
        }
        return executeAtomic(message)
    }

    fun markAsDownloadingAttachment(messageId: Long): Single<Optional<MessageModel>> =
        singleDatabaseHandler.executeMessage { dao ->
            dao.getMessageAtomic(messageId)?.let { message ->
                message.attachments?.forEach { it.status = 1 }
                update(dao, message)
            }
        }

    /**
     * A download that stopped before its end leaves the attachment idle (4) again.
     */
    fun markAsIdleIfDownloadingAttachment(messageId: Long): Single<Optional<MessageModel>> =
        singleDatabaseHandler.executeMessage { dao ->
            dao.getMessageAtomic(messageId)?.let { message ->
                message.attachments?.filter { it.isDownloading }?.forEach { it.status = 4 }
                update(dao, message)
            }
        }

    fun markAsDownloadingAttachment(message: MessageModel, attachment: Attachment): Observable<Optional<MessageModel>> =
        markAttachment(message, attachment, 1).toObservable()

    fun markAsErrorFetchingAttachment(message: MessageModel, attachment: Attachment): Single<Optional<MessageModel>> =
        markAttachment(message, attachment, 3)

    /**
     * Leaves a recorded error or a cached file as it is.
     */
    fun markAsIdleIfDownloadingAttachment(message: MessageModel, attachment: Attachment): Single<Optional<MessageModel>> =
        singleDatabaseHandler.executeMessage { dao ->
            message.attachments?.filter { it.id == attachment.id && it.isDownloading }?.forEach { it.status = 4 }
            update(dao, message)
        }

    fun markAttachment(message: MessageModel, attachment: Attachment, status: Int): Single<Optional<MessageModel>> =
        singleDatabaseHandler.executeMessage { dao ->
            message.attachments?.filter { it.id == attachment.id }?.forEach { it.status = status }
            update(dao, message)
        }

    /**
     * A cached attachment whose file is gone is idle (4) again, so that it is downloaded anew.
     */
    fun markAttachmentAsIdleIfInvalid(message: MessageModel): Single<Optional<MessageModel>> =
        singleDatabaseHandler.executeMessage { dao ->
            message.attachments?.filter { it.hasInvalidStatus() }?.forEach { it.status = 4 }
            update(dao, message)
        }

    private fun update(dao: MessagingMessageDAO, message: MessageModel): MessageModel? {
        dao.updateMessage(message)
        return dao.getMessageAtomic(message.id)
    }
}
