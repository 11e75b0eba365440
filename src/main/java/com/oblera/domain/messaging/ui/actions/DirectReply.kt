/*
 * Sends a reply typed into a notification, then records that reply in the notification store under
 * the conversation id.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage
import java.io.File
import io.reactivex.Single

class DirectReply(private val sendMessage: SendMessage, private val notificationDataSource: NotificationDataSource) {

    fun execute(
        message: String,
        attachments: List<File>?,
        conversationId: String,
        notificationMessage: NotificationMessage,
        integration: String?
    ): Single<NotificationMessage> {
        // The copy and store run inside map, so they happen only after sendMessage emits; a failed
        // send errors the Single and nothing is added.
        return sendMessage.execute(message, attachments, conversationId, integration).map {
            val notification = notificationMessage.copy(message = message, direction = 1)
            notificationDataSource.add(conversationId, notification)
            notification
        }
    }
}
