/*
 * Reads one remote-config flag and reports it to a callback within the same suspending call.
 */
package at.syrodor.convenience.navigationtoggles

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.coroutineScope
import at.syrodor.remoteconfig.RemoteConfigSource

class PersonalizationDetailScreenToggle(private val store: RemoteConfigSource) {

    /**
     * If the flag lookup throws, the block is never called and the exception reaches the caller.
     */
    suspend fun onPersonalizationDetailScreenToggleState(block: (Boolean) -> Unit) {
        coroutineScope {
            block(isNewPersonalizationDetailScreenEnabled())
        }
    }

    /**
     * Comparing with true turns a null result into false, so an unset key reads as disabled.
     */
    private suspend fun isNewPersonalizationDetailScreenEnabled(): Boolean =
        store.getBoolean(RemoteConfigKey.ANDROID_NEW_PERSONALIZATION_DETAIL_SCREEN_ENABLED) == true
}
