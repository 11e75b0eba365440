/*
 * Contract for alert sources with inert defaults: populateConversationAlert does nothing, and
 * deleteAlert completes without emitting unless it is overridden.
 */
package com.oblera.domain.messaging.repositories.source.conversationalert

import io.reactivex.Observable

@Suppress("UNUSED_PARAMETER")
interface ConversationAlertDataSource {

    fun populateConversationAlert(conversationId: String, alertId: String) {}

    fun deleteAlert(
        userId: String,
        conversationId: String,
        alertId: String
    ): Observable<Boolean> = Observable.empty()
}
