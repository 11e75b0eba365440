/*
 * Keeps notification messages in memory, grouped by conversation id, with each group held in an
 * insertion-ordered set so a message equal to one already stored is not kept twice. Writers create
 * a group and add to it while locked on this instance, and readers copy a group under the same
 * lock, so callers get a snapshot list rather than the live set. Removing a conversation drops its
 * whole group at once.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull
import io.reactivex.Observable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class MemCacheNotificationDataSource : NotificationDataSource {

    private val notificationsMap: ConcurrentHashMap<String, MutableSet<NotificationMessage>> = ConcurrentHashMap()

    /**
     * Copies the group under the instance lock. A null, empty or unknown id gives an empty list,
     * and the elvis fallback covers a group removed between the key check and the lock.
     */
    private fun synchronizedGet(conversationId: String?): Collection<NotificationMessage> =
        if (!conversationId.isNullOrEmpty() && notificationsMap.containsKey(conversationId))
            synchronized(this) {
                ArrayList(notificationsMap[conversationId] ?: emptySet<NotificationMessage>())
            }
        else
            ArrayList()

    /**
     * Null or blank ids are rejected with false; otherwise true means the message was newly stored
     * and false means the set already held an equal one.
     */
    override fun add(conversationId: String?, notification: NotificationMessage): Boolean {
        if (conversationId.isNullOrBlank()) {
            return false
        }
        // Holding the lock makes check-then-create atomic, so two threads cannot each install a
        // fresh set and lose one thread's messages.
        synchronized(this) {
            if (!notificationsMap.containsKey(conversationId)) {
                notificationsMap[conversationId] = Collections.synchronizedSet(LinkedHashSet())
            }
            return notificationsMap[conversationId]
                ?.add(notification)
                ?: false
        }
    }

    override fun contains(conversationId: String?): Boolean {
        return conversationId.isNotNull() && notificationsMap.containsKey(conversationId)
    }

    /**
     * Unlike synchronizedGet, this returns null rather than an empty list when the id fails the
     * isNotEmpty check.
     */
    override fun get(conversationId: String?): Collection<NotificationMessage>? =
        if (conversationId.isNotEmpty())
            synchronizedGet(conversationId)
        else
            null

    /**
     * Emits a snapshot, so messages added after subscribing are not seen.
     */
    override fun getObservable(conversationId: String?): Observable<NotificationMessage> =
        if (conversationId.isNotEmpty() && notificationsMap.containsKey(conversationId))
            Observable.fromIterable(synchronizedGet(conversationId))
        else
            Observable.empty()

    /**
     * Drops every message of the conversation without taking the instance lock.
     */
    override fun remove(conversationId: String?) {
        if (contains(conversationId)) {
            notificationsMap.remove(conversationId)
        }
    }

    override fun add(conversationId: String?, notification: MessagingNotification): Boolean =
        add(conversationId, NotificationMessage(notification))
}
