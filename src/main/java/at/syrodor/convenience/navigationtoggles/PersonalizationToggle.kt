/*
 * Reads the personalization remote-config flag and passes it to a callback, which completes before
 * the suspending call returns.
 */
package at.syrodor.convenience.navigationtoggles

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.coroutineScope
import at.syrodor.remoteconfig.RemoteConfigSource

/**
 * Toggle to control migration of Personalization screen to "New" Personalization Screen
 */
internal class PersonalizationToggle(private val store: RemoteConfigSource) {

    suspend fun onPersonalizationToggleState(block: (Boolean) -> Unit) {
        coroutineScope {
            // The flag lookup finishes first, so the block always receives a settled Boolean.
            val enabled = isNewPersonalizationEnabled()
            block(enabled)
        }
    }

    /**
     * A null from the store fails the == true check and counts as disabled.
     */
    private suspend fun isNewPersonalizationEnabled(): Boolean =
        store.getBoolean(RemoteConfigKey.ANDROID_NEW_PERSONALIZATION_ENABLED) == true
}
