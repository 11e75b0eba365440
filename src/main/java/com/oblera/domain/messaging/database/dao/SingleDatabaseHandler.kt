/*
 * Turns DAO calls into RxJava Singles that emit an Optional, so that a missing row becomes an
 * empty value instead of an error. Every method first waits for the database from the owner's
 * getDatabaseSingle, then passes the matching DAO to the caller's extractor. The plain variants
 * run a synchronous extractor inside fromCallable and treat EmptyResultSetException or
 * NullPointerException from it as empty. The Single variants chain an extractor that already
 * returns a Single and treat only EmptyResultSetException as empty. Any other error reaches the
 * subscriber unchanged, and no state is kept beyond the owner.
 */
package com.oblera.domain.messaging.database.dao

import androidx.room.EmptyResultSetException
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO
import io.reactivex.Single

/**
 * Simple wrapper class for handling conversations, partners, messages and user
 * DB requests.
 *
 * Holds closure variants that allow the user to act on the underlying database
 * structure. These closures require a DAO extractor to be provided.
 */
internal class SingleDatabaseHandler(
        private val owner: MessagingDatabaseOwner
) {
    /**
     * Runs the extractor against the conversation DAO once the database Single succeeds; the
     * extractor's return value, possibly null, becomes the Optional's content.
     */
    fun <T>
            executeConversation(
                    extractor: (MessagingConversationDAO) -> T?
            ): Single<Optional<T>> =
        owner
                .getDatabaseSingle()
                .flatMap {
                    // fromCallable defers the extractor until subscription and catches what it
                    // throws, so this error mapping covers only the extractor; an error from
                    // getDatabaseSingle skips it and reaches the subscriber. Example: a null
                    // result gives an empty Optional, a thrown EmptyResultSetException also gives
                    // empty, and an IllegalStateException is passed on as an error.
                    Single
                            .fromCallable { Optional.ofNullable<T>(extractor(it.conversationDAO)) }
                            .onErrorResumeNext { throwable: Throwable ->
                                when (throwable) {
                                    is EmptyResultSetException,
                                    is NullPointerException -> Optional.emptySingle<T>()
                                    else -> Single.error<Optional<T>>(throwable)
                                }
                            }
                }

    /**
     * Because onErrorResumeNext sits after flatMap here, an EmptyResultSetException from either
     * getDatabaseSingle or the extractor's Single becomes an empty Optional, while a
     * NullPointerException, unlike in executeConversation, is passed on as an error.
     */
    fun <T>
            executeConversationSingle(
                    extractor: (MessagingConversationDAO) -> Single<T>
            ): Single<Optional<T>> =
        owner
                .getDatabaseSingle()
                .flatMap { extractor(it.conversationDAO) }
                .map { Optional.ofNullable(it) }
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is EmptyResultSetException -> Optional.emptySingle<T>()
                        else -> Single.error<Optional<T>>(throwable)
                    }
                }

    /**
     * Same contract as executeConversation, applied to the message DAO.
     */
    fun <T>
            executeMessage(
                    extractor: (MessagingMessageDAO) -> T?
            ): Single<Optional<T>> =
        owner
                .getDatabaseSingle()
                .flatMap {
                    Single
                            .fromCallable { Optional.ofNullable<T>(extractor(it.messageDAO)) }
                            .onErrorResumeNext { throwable: Throwable ->
                                when (throwable) {
                                    is EmptyResultSetException,
                                    is NullPointerException -> Optional.emptySingle<T>()
                                    else -> Single.error<Optional<T>>(throwable)
                                }
                            }
                }

    /**
     * Same as executeConversationSingle for the message DAO: only EmptyResultSetException,
     * wherever it arises in the chain, turns into an empty Optional.
     */
    fun <T>
            executeMessageSingle(
                    extractor: (MessagingMessageDAO) -> Single<T>
            ): Single<Optional<T>> =
        owner
                .getDatabaseSingle()
                .flatMap { extractor(it.messageDAO) }
                .map { Optional.ofNullable(it) }
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is EmptyResultSetException -> Optional.emptySingle<T>()
                        else -> Single.error<Optional<T>>(throwable)
                    }
                }

    /**
     * Partner DAO counterpart of executeConversation; a null result or an empty query yields an
     * empty Optional rather than an error.
     */
    fun <T>
            executePartner(
                    extractor: (MessagingPartnerDAO) -> T?
            ): Single<Optional<T>> =
        owner
                .getDatabaseSingle()
                .flatMap {
                    Single
                            .fromCallable { Optional.ofNullable<T>(extractor(it.partnerDAO)) }
                            .onErrorResumeNext { throwable: Throwable ->
                                when (throwable) {
                                    is EmptyResultSetException,
                                    is NullPointerException -> Optional.emptySingle<T>()
                                    else -> Single.error<Optional<T>>(throwable)
                                }
                            }
                }

    /**
     * Partner DAO counterpart of executeConversationSingle.
     */
    fun <T>
            executePartnerSingle(
                    extractor: (MessagingPartnerDAO) -> Single<T>
            ): Single<Optional<T>> =
        owner
                .getDatabaseSingle()
                .flatMap { extractor(it.partnerDAO) }
                .map { Optional.ofNullable(it) }
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is EmptyResultSetException -> Optional.emptySingle<T>()
                        else -> Single.error<Optional<T>>(throwable)
                    }
                }

    /**
     * User DAO counterpart of executeConversation; the extractor is invoked again on each
     * subscription, so resubscribing to the returned Single queries the DAO again.
     */
    fun <T>
            executeUser(
                    extractor: (MessagingUserDAO) -> T?
            ): Single<Optional<T>> =
        owner
                .getDatabaseSingle()
                .flatMap {
                    Single
                            .fromCallable { Optional.ofNullable<T>(extractor(it.userDAO)) }
                            .onErrorResumeNext { throwable: Throwable ->
                                when (throwable) {
                                    is EmptyResultSetException,
                                    is NullPointerException -> Optional.emptySingle<T>()
                                    else -> Single.error<Optional<T>>(throwable)
                                }
                            }
                }
}
