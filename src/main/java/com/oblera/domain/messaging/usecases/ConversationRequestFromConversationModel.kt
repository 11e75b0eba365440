/*
 * Builds a ConversationRequest from a stored conversation by loading its partner, because the
 * model's partnerId is used as a local database id and the request takes the partner's server id.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Observable

class ConversationRequestFromConversationModel(
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase
) {

    /**
     * Arguments go in by position in the constructor's order: conversation server id, partner
     * server id, item type, item id.
     */
    fun execute(conversationModel: ConversationModel): Observable<ConversationRequest> =
        loadPartnerFromDatabase.executeObservableFromLocalDatabaseId(conversationModel.partnerId)
            .map { partner ->
                ConversationRequest(
                    conversationModel.conversationServerId,
                    partner.get().userServerId,
                    conversationModel.itemType,
                    conversationModel.itemId
                )
            }

}
