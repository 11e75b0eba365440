/*
 * Holds one MutableStateFlow per key and, from construction, launches a coroutine on the given
 * scope that runs resetPresenceOnDisconnect with the WebSocket client and this manager. resetAll
 * sets every stored flow to NoDateResult.INSTANCE.
 */
package at.syrodor.chat.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.NoDateResult;
import unnamed.OptOutPreferences;
import unnamed.SpacedComponent;

public final class UserPresenceManager implements OptOutPreferences {
    /**
     * A concurrent map lets entries be added while resetAll iterates.
     */
    public final ConcurrentHashMap<Object, MutableStateFlow<Object>> presenceFlows = new ConcurrentHashMap<>();

    public UserPresenceManager(final SpacedComponent spacedComponent,
            final WebSocketClient webSocketClient) {
        BuildersKt.launch(spacedComponent, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PresenceResetKt.resetPresenceOnDisconnect(webSocketClient, this, continuation));
    }

    public final void resetAll() {
        // Iteration is weakly consistent, so a flow added during the loop may or may not be reset.
        for (final Map.Entry<Object, MutableStateFlow<Object>> entry : this.presenceFlows.entrySet()) {
            final MutableStateFlow<Object> value = entry.getValue();
            value.getClass();
            value.setValue(NoDateResult.INSTANCE);
        }
    }
}
