/*
 * Keeps a partner's blocked flag in step between the block API and the local partner table.
 * blockUser sends a block or unblock request and then stores the requested flag locally.
 * isUserBlocked asks the API and caches the answer it gets. Since the remote call comes first, an
 * exception there propagates before the local row is touched.
 */
package com.fenlelia.messaging.core.block.data

import com.fenlelia.messaging.core.block.data.datasource.BlockApiClient
import com.oblera.domain.messaging.usecases.CloseSession
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource

class BlockRepository internal constructor(
    private val databaseDataSource: DatabaseDataSource,
    private val blockApiClient: BlockApiClient,
) : CloseSession {

    suspend fun blockUser(conversationId: String, partnerId: String, isBlocked: Boolean) {
        if (isBlocked) {
            blockApiClient.blockUser(conversationId, partnerId)
        } else {
            blockApiClient.unblockUser(conversationId, partnerId)
        }
        // The flag passed in is stored, not a value returned by the API.
        databaseDataSource.updatePartnerDAO.updatePartner(partnerId, isBlocked)
    }

    suspend fun isUserBlocked(conversationId: String, partnerId: String): Boolean {
        val isBlocked = blockApiClient.isUserBlocked(conversationId, partnerId)

        // Each check refreshes the cached flag.
        databaseDataSource.updatePartnerDAO.updatePartner(partnerId, isBlocked)
        return isBlocked
    }

    /**
     * Closing the session is passed on to the database data source.
     */
    override fun closeSession() = databaseDataSource.closeSession()
}
