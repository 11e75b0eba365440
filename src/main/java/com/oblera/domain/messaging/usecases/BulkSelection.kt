/*
 * Keeps the conversations picked for a bulk action in the database through the DAO, and keeps a
 * flag in memory saying whether bulk selection is on. Adding switches it on and clearing the whole
 * list switches it off. Each add or remove answers with the selection size read after the change.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import io.reactivex.Observable
import io.reactivex.Single

class BulkSelection(
    private val updateConversationDAO: UpdateConversationDAO
) {

    /**
     * Held only by this instance and not stored with the selection, so a new instance starts
     * inactive.
     */
    private var isActive: Boolean = false

    fun activate() {
        isActive = true
    }

    fun addAllConversationList(): Single<Optional<Int>> =
        updateConversationDAO
            .addAllConversationListFromBulkSelection()
            .flatMap {
                updateConversationDAO.bulkSelectionConversationListSize()
            }
            .also { activate() }

    fun addConversation(conversationModel: ConversationModel): Single<Optional<Int>> =
        updateConversationDAO
            .addConversationToBulkSelection(conversationModel)
            .flatMap {
                updateConversationDAO.bulkSelectionConversationListSize()
            }.also { activate() }

    fun conversationList(): Observable<Optional<List<ConversationModel>>> =
        updateConversationDAO.bulkSelectionConversationList().toObservable()

    fun conversationListSize() = updateConversationDAO.bulkSelectionConversationListSize()

    fun deactivate() {
        isActive = false
    }

    fun isActive(): Boolean = isActive

    fun isNotActive() = !isActive

    /**
     * This never deactivates, even when it removes the last selected conversation; only
     * removeConversationList does.
     */
    fun removeConversation(conversationModel: ConversationModel): Single<Optional<Int>> =
        updateConversationDAO
            .removeConversationFromBulkSelection(conversationModel)
            .flatMap {
                updateConversationDAO.bulkSelectionConversationListSize()
            }

    fun removeConversationList() {
        deactivate()
        updateConversationDAO.removeConversationListFromBulkSelection()
    }

}
