/*
 * Clears the chat database on the main coroutine context, then closes the WebSocket connection and
 * reports completion to the app callback, in that order.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.ChatWebSocketConnectionImpl
import kotlinx.coroutines.withContext
import unnamed.AppService
import unnamed.ChatDatabaseHolder
import unnamed.ChatWebSocketConnection
import unnamed.LogoutCallback
import unnamed.LogoutRepository
import unnamed.ScopeContexts

/**
 * Implementation of [LogoutRepository] that handles logout operations.
 */
public class ChatLogoutRepositoryImpl(
    private val authService: ChatDatabaseHolder,
    private val logoutCallback: AppService,
    private val webSocketConnection: ChatWebSocketConnection,
    private val dispatcherProvider: ScopeContexts,
) : LogoutRepository {

    /**
     * The table clear finishes before close and the callback run; the casts require
     * ChatWebSocketConnectionImpl and LogoutCallback, or they throw.
     */
    override suspend fun handleLogout() {

        withContext(dispatcherProvider.mainCoroutineContext) {
            authService.clearAllTables()
        }

        (webSocketConnection as ChatWebSocketConnectionImpl).close()

        (logoutCallback as LogoutCallback).onLogoutComplete(null)
    }
}
