/*
 * Deletes a conversation alert through the REST interface and returns true when that call finishes
 * without throwing, wrapping the outcome in a Result only to read its success flag.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.conversationalert

import java.util.concurrent.CancellationException

class ConversationAlertApiClient(
    private val conversationAlertApiRest: ConversationAlertApiRest
) {
    suspend fun deleteAlert(partnerId: String, itemId: String, offererId: String): Boolean = try {
        conversationAlertApiRest.deleteConversationAlert(partnerId, itemId, offererId)
        Result.success(Unit)
    } catch (e: Throwable) {
        // Cancellation must propagate; any other failure is reported as false
        if (e is CancellationException) throw e
        Result.failure(e)
    }.isSuccess
}
