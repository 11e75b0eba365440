/*
 * Maps socket state and the three flags to a NetworkState and returns it paired with the unchanged
 * isRefreshing. The checks run in priority order: no network comes first, then the error flag,
 * then the socket state.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import at.syrodor.chat.features.conversation.state.ConversationScreenState.NetworkState

internal class NetworkStateMapper {
    suspend operator fun invoke(
        state: WebSocketClient.State,
        hasNetwork: Boolean,
        isRefreshing: Boolean,
        hasError: Boolean
    ): Pair<NetworkState, Boolean> {
        return when {
            // Offline regardless of socket state or error. For example, hasNetwork false with
            // CONNECTED and hasError true still gives OFFLINE.
            !hasNetwork -> NetworkState.OFFLINE to isRefreshing
            hasError -> {
                (if (isRefreshing) {
                    // A refresh in progress turns an error into CONNECTING rather than ERROR.
                    NetworkState.CONNECTING
                } else {
                    NetworkState.ERROR
                }) to isRefreshing
            }

            else -> (when (state) {
                WebSocketClient.State.CONNECTED -> {
                    // An open socket still shows CONNECTING while a refresh runs; it becomes
                    // CONNECTED only once isRefreshing is false.
                    if (isRefreshing) {
                        NetworkState.CONNECTING
                    } else {
                        NetworkState.CONNECTED
                    }
                }

                // Every socket state that is not open yet counts as connecting.
                WebSocketClient.State.DISCONNECTED,
                WebSocketClient.State.CREATED,
                WebSocketClient.State.CONNECTING -> {
                    NetworkState.CONNECTING
                }

                WebSocketClient.State.ERRORED -> {
                    NetworkState.ERROR
                }
            }) to isRefreshing
        }
    }
}
