/*
 * Keeps at most one load-more request pending per conversation id. execute records the model and
 * triggers the inbox agent, or returns false at once if a model with that id is already pending.
 * The caller must then call failed or succeeded to release the model. succeeded also clears the
 * model's load-more flag and stores that change through the DAO.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.InboxAgent
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList

class GetMoreConversationList(
    private val inboxAgent: InboxAgent,
    private val updateConversationDAO: UpdateConversationDAO
) {
    /**
     * Pending models, shared between execute, failed and succeeded; the copy-on-write list can be
     * read and changed from several threads without external locking.
     */
    var conversationModelList = CopyOnWriteArrayList<ConversationModel>()

    fun execute(conversationModel: ConversationModel): Single<Boolean> =
        if (conversationModelList.any { it.id == conversationModel.id }.not()) {
            conversationModelList.add(conversationModel)
            inboxAgent.getMoreConversationList()
        } else {
            Single.just(false)
        }

    fun failed(conversationModel: ConversationModel) {
        // remove matches by equals rather than by id, unlike the check in execute.
        conversationModelList.remove(conversationModel)
    }

    fun succeeded(conversationModel: ConversationModel) {
        conversationModel.shouldLoadMoreConversations = false
        conversationModelList.remove(conversationModel)
        updateConversationDAO
            .conversationShouldNotLoadMore(conversationModel)
    }
}
