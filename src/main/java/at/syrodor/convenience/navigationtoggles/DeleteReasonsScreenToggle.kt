/*
 * Reads one remote-config flag and passes the result to a callback that finishes before the
 * suspending call returns.
 */
package at.syrodor.convenience.navigationtoggles

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.coroutineScope
import at.syrodor.remoteconfig.RemoteConfigSource

internal class DeleteReasonsScreenToggle(private val store: RemoteConfigSource) {

    suspend fun onDeleteReasonsScreenToggleState(block: (Boolean) -> Unit) {
        coroutineScope {
            block(isNewDeleteReasonsScreenEnabled())
        }
    }

    /**
     * Only an exact true counts, so a null or unset value reads as disabled.
     */
    private suspend fun isNewDeleteReasonsScreenEnabled(): Boolean =
        store.getBoolean(RemoteConfigKey.ANDROID_NEW_DELETE_REASONS_SCREEN_ENABLED) == true
}
