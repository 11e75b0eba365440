/*
 * Deletes a conversation alert over REST and reports the outcome as a single Boolean rather than
 * an error.
 */
package com.oblera.domain.messaging.repositories.source.conversationalert

import io.reactivex.Observable
import retrofit2.Response

class ConversationAlertApiClient(
    private val conversationAlertApiRest: ConversationAlertApiRest
) : ConversationAlertDataSource {

    override fun deleteAlert(
        userId: String,
        conversationId: String,
        alertId: String
    ): Observable<Boolean> {
        // A response without a 2xx status maps to false through isSuccessful, and any error in the
        // stream, such as a network failure, becomes false through onErrorReturn.
        return conversationAlertApiRest.deleteConversationAlert(
            userId,
            conversationId,
            alertId
        ).flatMap { response: Response<Void> ->
            Observable.just(response.isSuccessful)
        }.onErrorReturn { false }
    }
}
