/*
 * Exposes the chat API calls as suspend functions that each return a ConnectResult2. Each member
 * hands a lambda to the network call executor, and the lambda calls the top-level request function
 * of the same name, imported under a request alias. The dependencies are internal so that those
 * request functions, in the same module, can read them.
 */
package at.syrodor.data.repositories.chat

import at.syrodor.data.repositories.chat.getConversationId as requestConversationId
import at.syrodor.data.repositories.chat.getConversationInfo as requestConversationInfo
import at.syrodor.data.repositories.chat.getInitialCtas as requestInitialCtas
import at.syrodor.data.repositories.chat.getReportReasons as requestReportReasons
import at.syrodor.data.repositories.chat.markConversationAsRead as requestMarkConversationAsRead
import at.syrodor.data.repositories.chat.sendChatMessage as requestSendChatMessage
import at.syrodor.data.repositories.chat.submitReport as requestSubmitReport
import at.syrodor.network_new.services.ChatService
import org.koin.core.component.inject
import unnamed.ChatStoreProvider
import unnamed.ConnectResult2
import unnamed.ConversationInfoMapperProvider
import unnamed.KoinComponentHost
import unnamed.NetworkCallExecutor
import unnamed.RequestMapper4

/**
 * Chat data source whose dependencies are resolved lazily from the Koin component on first use.
 * Every call runs its body (the ChatRepository*.kt pieces beside this file) through the network
 * call executor, which answers a ConnectSuccess with the body's value or a FailureResult2.
 */
class ChatRepository : KoinComponentHost {

    // Each dependency is created once, even when first read from several threads.
    internal val networkExecutor: NetworkCallExecutor by inject()
    internal val chatService: ChatService by inject()
    internal val reportReasonMapper: RequestMapper4 by inject()
    internal val initialCtaMapper: ChatInitialCtaMapper by inject()
    internal val chatUrls: ChatStoreProvider by inject()
    internal val conversationInfoMapper: ConversationInfoMapperProvider by inject()

    /**
     * The alias is needed: inside the class, a plain getConversationId call would resolve to this
     * member and recurse.
     */
    suspend fun getConversationId(senderId: String, receiverId: String): ConnectResult2 =
        networkExecutor.makeApiCall { requestConversationId(senderId, receiverId) }

    /**
     * This call resolves to the one-argument overload of the same aliased request, so it needs no
     * alias of its own.
     */
    suspend fun getConversationIdForAd(adId: String): ConnectResult2 =
        networkExecutor.makeApiCall { requestConversationId(adId) }

    suspend fun getConversationInfo(adId: String, senderId: String): ConnectResult2 =
        networkExecutor.makeApiCall { requestConversationInfo(adId, senderId) }

    /**
     * Unlike the other ad calls, this one takes the ad id as a Long.
     */
    suspend fun getInitialCtas(adId: Long): ConnectResult2 =
        networkExecutor.makeApiCall { requestInitialCtas(adId) }

    suspend fun getReportReasons(): ConnectResult2 =
        networkExecutor.makeApiCall { requestReportReasons() }

    suspend fun markConversationAsRead(conversationId: String): ConnectResult2 =
        networkExecutor.makeApiCall { requestMarkConversationAsRead(conversationId) }

    suspend fun sendChatMessage(conversationId: String, message: String): ConnectResult2 =
        networkExecutor.makeApiCall { requestSendChatMessage(conversationId, message) }

    /**
     * The first name, last name, email and message may be null; they are passed on unchanged.
     */
    suspend fun submitReport(
        reason: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        message: String?,
        adUuid: String,
        partnerUserUuid: String,
        conversationServerId: String,
    ): ConnectResult2 =
        networkExecutor.makeApiCall {
            // Seven of the arguments are Strings and the other three are String?, so the compiler
            // won't catch most swaps. Keep this order in step with the request function's
            // parameters.
            requestSubmitReport(reason, firstName, lastName, email, message, adUuid, partnerUserUuid, conversationServerId)
        }
}
