/*
 * Looks up one remote-config flag asynchronously and passes its Boolean value to a callback.
 */
package at.syrodor.convenience.navigationtoggles

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RemoteConfigProvider

class UserDataVerificationToggle(
    private val scope: CoroutineScope,
    private val store: RemoteConfigProvider
) {
    fun onToggleState(block: (Boolean) -> Unit) {
        // The callback runs inside the coroutine launched in scope, on that scope's dispatcher.
        scope.launch {
            val wrapper = store.getBoolean(RemoteConfigKey.ANDROID_NEW_USER_DATA_VERIFICATION_SCREEN_ENABLED) == true
            block(wrapper)
        }
    }
}
