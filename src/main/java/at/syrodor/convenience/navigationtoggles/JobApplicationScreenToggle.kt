/*
 * Reads the job-application remote-config flag and hands it to a callback, which runs within the
 * caller's suspending call.
 */
package at.syrodor.convenience.navigationtoggles

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.coroutineScope
import at.syrodor.remoteconfig.RemoteConfigSource

internal class JobApplicationScreenToggle(private val store: RemoteConfigSource) {

    suspend fun onJobApplicationScreenToggleState(block: (Boolean) -> Unit) {
        // coroutineScope waits for the block to finish, so its effects are visible once this
        // function resumes.
        coroutineScope {
            block(isNewJobApplicationScreenEnabled())
        }
    }

    private suspend fun isNewJobApplicationScreenEnabled(): Boolean =
        store.getBoolean(RemoteConfigKey.ANDROID_NEW_JOB_APPLICATION_SCREEN_ENABLED) == true
}
