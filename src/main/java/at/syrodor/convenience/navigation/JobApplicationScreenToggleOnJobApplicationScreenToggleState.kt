package at.syrodor.convenience.navigation

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ConfigValueParser

/**
 * Reads [RemoteConfigKey.ANDROID_NEW_JOB_APPLICATION_SCREEN_ENABLED] and passes once to the given [block]
 * whether the new job application screen is enabled.
 */
internal fun JobApplicationScreenToggle.onJobApplicationScreenToggleState(block: (Boolean) -> Unit) {
    // The scope is created fresh on every call and no caller holds it, so the read cannot be
    // cancelled; block runs later on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        // Parsed with ConfigValueParser, so block only ever receives a plain Boolean.
        val isEnabled = ConfigValueParser.toBoolean(
            remoteConfig.getValue(RemoteConfigKey.ANDROID_NEW_JOB_APPLICATION_SCREEN_ENABLED),
        )
        block(isEnabled)
    }
}
