package at.syrodor.convenience.navigation

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ConfigValueParser

/**
 * Reads [RemoteConfigKey.ANDROID_NEW_PERSONALIZATION_ENABLED] and passes the result once to the given [block].
 *
 * @param block receives true if the personalization feature experience should be used, false otherwise.
 */
internal fun PersonalizationToggle.onPersonalizationToggleState(
    block: (Boolean) -> Unit,
) {
    // The launch returns before block runs. Each call makes its own main-thread scope, so repeated
    // calls read the config again and invoke block once per call.
    CoroutineScope(Dispatchers.Main).launch {
        // ConfigValueParser turns the remote value into the Boolean that block receives.
        val isPersonalizationEnabled = ConfigValueParser.toBoolean(
            remoteConfig.getValue(RemoteConfigKey.ANDROID_NEW_PERSONALIZATION_ENABLED),
        )
        block(isPersonalizationEnabled)
    }
}
