/*
 * Called as a function, deletes one alert of a conversation through the alert agent.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ConversationAlertAgent
import io.reactivex.Single

class DeleteConversationAlert(private val conversationAlertAgent: ConversationAlertAgent) {

    operator fun invoke(conversationId: String, alertId: String): Single<Boolean> =
            conversationAlertAgent.deleteAlert(conversationId, alertId)

}
