package at.syrodor.convenience.navigation

import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ConfigValueParser

/**
 * Reads [RemoteConfigKey.ANDROID_NEW_SEARCH_HISTORY_SCREEN_ENABLED] and passes the result once to the given [block].
 *
 * @param block receives true if the new search history screen should be shown, false otherwise.
 */
internal fun SearchHistoryScreenToggle.onSearchHistoryScreenToggleState(block: (Boolean) -> Unit) {
    // The launch returns at once, so block sees the result only after this call returns. It runs
    // on the main thread in a fresh scope per call.
    CoroutineScope(Dispatchers.Main).launch {
        // The remote value is parsed with ConfigValueParser, so block receives a Boolean.
        val isSearchHistoryScreenEnabled = ConfigValueParser.toBoolean(
            remoteConfig.getValue(RemoteConfigKey.ANDROID_NEW_SEARCH_HISTORY_SCREEN_ENABLED),
        )
        block(isSearchHistoryScreenEnabled)
    }
}
