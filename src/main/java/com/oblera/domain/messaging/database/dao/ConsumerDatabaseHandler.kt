/*
 * Runs callbacks against the messaging database asynchronously, whereas the synchronous handler
 * skips work when nothing is built. Each call subscribes to the owner's database stream through
 * the transformer, which triggers the one-time build if needed. It returns the Disposable so the
 * caller can cancel, and errors go to empty handlers and are dropped.
 */
package com.oblera.domain.messaging.database.dao

import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class ConsumerDatabaseHandler(
        private val owner: MessagingDatabaseOwner,
        private val transformer: SchedulersTransformer) {
    companion object {
        /**
         * This factory pairs an owner with the transformer from SchedulersTransformer.createIo().
         */
        fun createIo(creator: MessagingDatabaseOwner): ConsumerDatabaseHandler {
            return ConsumerDatabaseHandler(creator, SchedulersTransformer.createIo())
        }
    }

    fun execute(extractor: Consumer<MessagingDatabase>): Disposable =
            transformer.execute(owner.getDatabaseFlowable()).subscribe(extractor, Consumer {})

    /**
     * It uses the Single form, so the extractor gets the conversation DAO at most once; if no
     * database is emitted, the failure goes to the empty error handler.
     */
    fun executeConversation(extractor: (MessagingConversationDAO) -> Unit): Disposable =
            transformer.execute(owner.getDatabaseSingle())
                    .map { it.conversationDAO }
                    .subscribe({ extractor(it) }, {})

    /**
     * Same as the first execute, but it also passes the given ExecutionContext to the transformer
     * along with the stream.
     */
    fun execute(extractor: Consumer<MessagingDatabase>, ec: ExecutionContext): Disposable =
            transformer.execute(owner.getDatabaseFlowable(), ec).subscribe(extractor, Consumer {})
}
