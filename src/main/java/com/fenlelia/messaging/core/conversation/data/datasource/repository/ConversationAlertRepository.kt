/*
 * Deletes an alert on the server through the API client, then calls populateConversationAlert on
 * the database for the same conversation and alert.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.conversation.data.datasource.conversationalert.ConversationAlertApiClient
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource

class ConversationAlertRepository(
    val dataSource: DatabaseDataSource,
    val apiClient: ConversationAlertApiClient
){
    suspend fun deleteAlert(token: String?, conversationId: String?, alertId: String?) : Boolean {
        apiClient.deleteAlert(token, conversationId, alertId)
        dataSource.populateConversationAlert(conversationId, alertId)
        // The result carries nothing from the API response; it is true whenever both calls return.
        return true
    }


}
