/*
 * Delegates loading the initial CTAs for a URL and ad id to the chat service.
 */
package at.syrodor.kufar.messaging.base.data

import at.syrodor.network_new.services.ChatService

class MessageIntegrationRepositoryImpl(
    private val chatService: ChatService
) {

    suspend fun loadInitialCtas(url: String, adId: Long) =
        chatService.getInitialCtas(url, adId.toString())
}
