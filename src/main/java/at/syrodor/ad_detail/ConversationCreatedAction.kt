/*
 * Reads the created conversation id from the init bundle and passes it, with null as the first
 * argument, to screen.sendSellerMessage.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal class ConversationCreatedAction(
    private val initBundle: Bundle,
    private val screen: AdvertDetailScreen,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Null when the key is absent, and that null is passed on unchanged.
        val conversationId = initBundle.getString("BUNDLE_CREATED_CONVERSATION_ID")
        screen.sendSellerMessage(null, conversationId)
    }
}
