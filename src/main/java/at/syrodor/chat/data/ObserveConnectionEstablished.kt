package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient.State
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/**
 * Pairs each connection state with the state that came before it.
 */
internal fun Flow<State>.observeConnectionStates(): Flow<Pair<State, State>> =
    scan(State.DISCONNECTED to State.DISCONNECTED) { (_, old), new -> old to new }
