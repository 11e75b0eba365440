package at.syrodor.convenience.navigationtoggles

import at.syrodor.convenience.R
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.PreferenceStore
import unnamed.RemoteConfigProvider
import unnamed.ViewUtils

class SearchListToggle(
    private val coroutineScope: CoroutineScope,
    private val context: AppConfig,
    private val dataStore: PreferenceStore,
    private val remoteConfig: RemoteConfigProvider,
    // not used by this toggle
    otherStore: PreferenceStore
) {

    /**
     * The block runs asynchronously in the coroutine scope, so callers must not expect the answer
     * before this returns.
     */
    fun onSearchListToggleState(searchType: Int, block: (Boolean) -> Unit) {
        coroutineScope.launch {
            val state = shouldUseNewSearchList(searchType)
            block(state)
        }
    }

    /**
     * Search types other than 1, 2, 3 and 5 always yield false, whatever the remote flags or
     * easter egg say.
     */
    private suspend fun shouldUseNewSearchList(searchType: Int): Boolean {
        // The easter egg is read even for type 3 or unknown types, where the result is then
        // ignored.
        val easterEggEnabled = isEasterEggEnabled()
        // cars (3) are not affected by the easter egg
        return when (searchType) {
            1 -> remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PHOENIX_SRL_JOBS_ENABLED) || easterEggEnabled
            2 -> remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PHOENIX_SRL_ESTATE_ENABLED) || easterEggEnabled
            3 -> remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PHOENIX_SRL_CARS_ENABLED)
            5 -> remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PHOENIX_SRL_MARKETPLACE_ENABLED) || easterEggEnabled
            else -> false
        }
    }

    /**
     * Both the remote easter egg flag and the local preference must be true; a missing preference
     * counts as false.
     */
    private suspend fun isEasterEggEnabled(): Boolean {
        val easterEggEnabled = getBooleanDefault(
            store = dataStore,
            key = ViewUtils.getStringWithArgs(context.appContext, R.string.pref_easter_egg_key),
            defaultValue = false
        )
        return remoteConfig.getBoolean(RemoteConfigKey.ANDROID_EASTER_EGG_ENABLED) && easterEggEnabled
    }
}
