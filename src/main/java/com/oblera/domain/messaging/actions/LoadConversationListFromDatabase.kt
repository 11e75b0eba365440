package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.InboxAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The stored conversation list, read once or followed as it changes.
 */
class LoadConversationListFromDatabase(private val inboxAgent: InboxAgent) {

    /** The stored conversation list, again on each change (the inbox keeps its rows in step with it). */
    fun execute(): Flowable<Optional<List<ConversationModel>>> =
        inboxAgent.getConversationListFromDatabase()

    fun executeSingle(): Single<Optional<List<ConversationModel>>> =
        inboxAgent.getConversationListFromDatabaseSingle()
}
