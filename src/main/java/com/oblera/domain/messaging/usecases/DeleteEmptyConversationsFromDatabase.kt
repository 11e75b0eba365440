package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import io.reactivex.Observable

/**
 * Removes from the database the conversations that were opened but never started: created locally
 * for an item (initialized status 2, as a new local conversation stands until its first message or
 * server id), with no message. Runs on the executor's schedulers.
 */
class DeleteEmptyConversationsFromDatabase(
    private val executor: ObservableExecutor,
    private val loadConversationListFromDatabase: LoadConversationListFromDatabase,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val conversationRequestFromConversationModel: ConversationRequestFromConversationModel
) {

    fun execute() {
        executor.execute(
            loadConversationListFromDatabase.executeSingle()
                .toObservable()
                .flatMapIterable { it.orElse(listOf()).filter { conversation -> conversation.initializedStatus == 2 } }
                .concatMap { conversationRequestFromConversationModel.execute(it) }
                .concatMap { Observable.fromCallable { deleteConversationDAO.execute(it) } }
        )
    }
}
