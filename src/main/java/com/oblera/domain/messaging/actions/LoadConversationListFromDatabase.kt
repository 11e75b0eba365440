package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.InboxAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import io.reactivex.Single

/**
 * The stored conversation list, read once.
 */
class LoadConversationListFromDatabase(private val inboxAgent: InboxAgent) {

    fun executeSingle(): Single<Optional<List<ConversationModel>>> =
        inboxAgent.getConversationListFromDatabaseSingle()
}
