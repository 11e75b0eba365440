/*
 * Handles user actions for a conversation by turning a local conversation id into the partner's
 * user id through ConversationsRepository and passing user ids to WebSocketClient calls run inside
 * networkClient.b.
 */
package at.syrodor.kufar.messaging.base.data

import at.syrodor.kufar.messaging.base.backend.websocket.WebSocketClient
import dh.NetworkClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.seconds

class UsersRepository(
    private val webSocketClient: WebSocketClient,
    private val conversationsRepository: ConversationsRepository,
    private val networkClient: NetworkClient
) {

    suspend fun getUserIdByLocalConversationId(localConvId: String): String =
        conversationsRepository.getUserIdByLocalConversationId(localConvId)

    suspend fun blockUser(userId: String) = networkClient.b {
        webSocketClient.a(userId)
    }

    suspend fun unblockUser(userId: String) = networkClient.b {
        webSocketClient.s(userId)
    }

    // Polls the presence of the conversation partner once a minute.
    fun getPresence(localConvId: String): Flow<PresenceResponse> = flow {
        // The loop never ends by itself, so collection runs until the collector cancels it.
        while (true) {
            networkClient.b {
                // The user id is looked up again on every pass rather than once.
                val userId = getUserIdByLocalConversationId(localConvId)
                webSocketClient.g(userId)
            }.onSuccess {
                emit(it)
            }
            // The wait follows every attempt, so the first request goes out at once.
            delay(60.seconds)
        }
    }
}
