/*
 * Drives UserPresenceManager with a fake WebSocketClient whose state is a plain MutableStateFlow,
 * so each assignment is a connection change the test controls. One presence flow is registered for
 * user1 before any change. Passing through CONNECTING into CONNECTED must leave its value alone.
 * Leaving CONNECTED for ERRORED must reset it to NoDateResult and keep the entry in presenceFlows.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import at.syrodor.chat.base.backend.websocket.core.WebSocketClient.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.NoDateResult
import unnamed.SpacedComponent

class UserPresenceManagerTest {
    /**
     * Unconfined runs coroutines started in this scope in place until they suspend, so a state
     * change is handled before the next assertion. stop cancels the job after each test.
     */
    private val scope = object : SpacedComponent {
        override val coroutineContext = SupervisorJob() + Dispatchers.Unconfined
    }
    private val connection = object : WebSocketClient {
        override val state = MutableStateFlow(State.CREATED)
        override val messages = MutableSharedFlow<String>()
        override suspend fun connect() = Unit
        override suspend fun disconnect() = Unit
        override suspend fun send(message: String) = Unit
    }
    private val manager = UserPresenceManager(scope, connection)
    /**
     * The flow is put into the manager's map directly, so it is the only entry the reset can
     * touch.
     */
    private val presence = MutableStateFlow<Any>("online").also { manager.presenceFlows["user1"] = it }

    @After
    fun stop() {
        scope.cancel()
    }

    @Test
    fun thePresenceKeptIsResetOnlyWhenTheConnectionLeavesConnected() {
        connection.state.value = State.CONNECTING
        connection.state.value = State.CONNECTED
        assertEquals("online", presence.value)

        connection.state.value = State.ERRORED
        assertEquals(NoDateResult, presence.value)
        assertEquals(1, manager.presenceFlows.size)
    }
}
