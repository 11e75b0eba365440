/*
 * Turns synchronous calls on the messaging database, or on its conversation and message DAOs, into
 * Observables of Optional values. When the owner has no database, each method returns
 * emptyObservableOptional and does not run the extractor.
 */
package com.oblera.domain.messaging.database.dao

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.utils.emptyObservableOptional
import io.reactivex.Observable

/**
 * Handles RX database transfers
 */
internal class ObservableDatabaseHandler(private val owner: MessagingDatabaseOwner) {
    fun <T> execute(extractor: MessagingDatabase.() -> T): Observable<Optional<T>> {
        // The extractor runs right away on the calling thread, not when the Observable is
        // subscribed, and its result, which may be null, goes to Optional.ofNullableObservable.
        return owner.database?.let { Optional.ofNullableObservable(it.extractor()) } ?: emptyObservableOptional()
    }

    fun <T> executeConversation(extractor: MessagingConversationDAO.() -> T): Observable<Optional<T>> {
        return owner.database?.let { Optional.ofNullableObservable(it.conversationDAO.extractor()) }
                ?: emptyObservableOptional()
    }

    fun <T> executeMessage(extractor: MessagingMessageDAO.() -> T): Observable<Optional<T>> {
        return owner.database?.let { Optional.ofNullableObservable(it.messageDAO.extractor()) }
                ?: emptyObservableOptional()
    }
}
