/*
 * Reads one remote-config flag in a coroutine and hands the resulting Boolean to a callback
 * supplied by the caller.
 */
package at.syrodor.convenience.navigationtoggles

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RemoteConfigProvider

class SoldReasonsScreenToggle(
    private val scope: CoroutineScope,
    private val store: RemoteConfigProvider
) {

    fun onSoldReasonsScreenToggleState(block: (Boolean) -> Unit) {
        scope.launch {
            // Comparing with true turns a null or false result into false.
            val state = store.getBoolean(RemoteConfigKey.ANDROID_NEW_SOLD_REASONS_SCREEN_ENABLED) == true
            block(state)
        }
    }
}
