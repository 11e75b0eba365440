package at.syrodor.convenience.navigation

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ConfigValueParser

/**
 * Reads [RemoteConfigKey.ANDROID_INFO_HELP_ENABLED] and passes the result once to the given [block].
 *
 * @param block receives true if the new Help and Info screen should be shown, false otherwise.
 */
internal fun InfoToggle.onInfoToggleState(block: (Boolean) -> Unit) {
    // Main dispatcher so block runs on the main thread; the launch returns at once, so callers
    // cannot expect the value before this function returns.
    CoroutineScope(Dispatchers.Main).launch {
        // The raw remote value goes through ConfigValueParser, so block only ever receives a plain
        // Boolean.
        val isInfoEnabled = ConfigValueParser.toBoolean(remoteConfig.getValue(RemoteConfigKey.ANDROID_INFO_HELP_ENABLED))
        block(isInfoEnabled)
    }
}
