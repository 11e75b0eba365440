/*
 * Marks a conversation's incoming, not-yet-read notification messages as read and emits each one
 * whose mark succeeded. Messages from the data source are filtered, then each is handed to
 * MarkMessageAsRead. Each result is paired with its message, failed marks are dropped, and the
 * message's own read flag is set just before it is emitted.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull
import java.util.Collections
import io.reactivex.Observable

class MarkNotificationAsRead(private val notificationDataSource: NotificationDataSource,
                             private val markMessageAsRead: MarkMessageAsRead) {

    fun execute(conversationId: String): Observable<NotificationMessage> {

        return notificationDataSource.getObservable(conversationId)
            .filter { it.isDirectionIn() && it.isNotMarkedAsRead() && it.messageId.isNotEmpty() }
            .flatMap({ (_, _, serverMessageId, messageId) -> markMessageAsRead.execute(messageId, serverMessageId).toObservable() },
                { messageModelMarked, markAsReadRequest -> Collections.singletonMap(messageModelMarked, markAsReadRequest.orNull.isNotNull()) },
                true)
            .filter { it.entries.iterator().next().value }
            .map { it.entries.iterator().next().key.also { it.setMarkedAsRead() } }

    }
}
