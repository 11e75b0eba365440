/*
 * Fetches trust signals for one message from the API, stores them with the token, conversation and
 * message ids, and returns the fetched value.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.TrustSignalsApiClient
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals

class TrustSignalsRepository(
    val dataSource: DatabaseDataSource,
    val apiClient: TrustSignalsApiClient
) {
    suspend fun getTrustSignals(token: String, conversationId: String, messageId: String): TrustSignals {
        // Only messageId reaches the API; token and conversationId are used just for the database
        // write.
        val ts = apiClient.fetchTrustSignals(messageId)
        dataSource.updateConversationDAO.populateTrustSignals(ts, token, conversationId, messageId)
        return ts
    }
}
