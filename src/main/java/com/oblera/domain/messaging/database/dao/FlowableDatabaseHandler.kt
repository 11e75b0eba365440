/*
 * Wraps Flowable queries on the messaging database or one of its DAOs so that each emitted value
 * arrives as an Optional. Every method takes the same path: it reads the database from the owner,
 * applies the caller's extractor to the database or the matching DAO, and maps each item with
 * Optional.of. It swaps a failure with EmptyResultSetException for Optional.emptyFlowable and
 * passes any other error through. If the owner has no database at that moment, the caller gets
 * Optional.emptyFlowable instead of a query stream.
 */
package com.oblera.domain.messaging.database.dao

import androidx.room.EmptyResultSetException
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO
import io.reactivex.Flowable

/**
 * Handles RX database transfers
 */
internal class FlowableDatabaseHandler(private val owner: MessagingDatabaseOwner) {
    /**
     * The extractor runs with the whole database as its receiver, so any DAO or query reachable
     * from it can be used.
     */
    fun <T> execute(extractor: MessagingDatabase.() -> Flowable<T>): Flowable<Optional<T>> {
        // The owner's database is read once, when the method is called. A database that appears
        // later is not picked up by the returned stream.
        return owner.database?.extractor()
                ?.map {
                    Optional.of(it)
                }?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        // An empty result set ends this stream with Optional.emptyFlowable instead
                        // of an error, so subscribers do not have to catch
                        // EmptyResultSetException.
                        Optional.emptyFlowable<T>()
                    } else {
                        // Errors of any other type reach the subscriber unchanged.
                        Flowable.error<Optional<T>>(throwable)
                    }
                } ?: Optional.emptyFlowable()
    }

    /**
     * Uses the same wrapping as execute, with the conversation DAO as the receiver.
     */
    fun <T> executeConversation(extractor: MessagingConversationDAO.() -> Flowable<T>): Flowable<Optional<T>> {
        return owner.database?.conversationDAO?.extractor()
                ?.map {
                    Optional.of(it)
                }?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        Optional.emptyFlowable<T>()
                    } else {
                        Flowable.error<Optional<T>>(throwable)
                    }
                } ?: Optional.emptyFlowable()

    }

    /**
     * Uses the same wrapping with the message DAO as the receiver.
     */
    fun <T> executeMessage(extractor: MessagingMessageDAO.() -> Flowable<T>): Flowable<Optional<T>> {
        return owner.database?.messageDAO?.extractor()
                ?.map {
                    Optional.of(it)
                }?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        Optional.emptyFlowable<T>()
                    } else {
                        Flowable.error<Optional<T>>(throwable)
                    }
                } ?: Optional.emptyFlowable()

    }

    /**
     * Uses the same wrapping with the partner DAO as the receiver.
     */
    fun <T> executePartner(extractor: MessagingPartnerDAO.() -> Flowable<T>): Flowable<Optional<T>> {
        return owner.database?.partnerDAO?.extractor()
                ?.map {
                    Optional.of(it)
                }?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        Optional.emptyFlowable<T>()
                    } else {
                        Flowable.error<Optional<T>>(throwable)
                    }
                } ?: Optional.emptyFlowable()
    }

    /**
     * Uses the same wrapping with the user DAO as the receiver.
     */
    fun <T> executeUser(extractor: MessagingUserDAO.() -> Flowable<T>): Flowable<Optional<T>> {
        return owner.database?.userDAO?.extractor()
                ?.map {
                    Optional.of(it)
                }?.onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        Optional.emptyFlowable<T>()
                    } else {
                        Flowable.error<Optional<T>>(throwable)
                    }
                } ?: Optional.emptyFlowable()
    }
}
