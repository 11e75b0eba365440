package at.syrodor.convenience.navigationtoggles

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.R
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Toggle to control migration of Search screen
 */
class SearchListToggle(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val remoteConfig: RemoteConfigSource,
    // not used by this toggle
    otherStore: DataStore<Preferences>
) {

    /**
     * The verticalId is passed unchanged to [shouldUseNewSearchList], which decides the result.
     * The block runs asynchronously in the coroutine scope, so callers must not expect the answer
     * before this returns.
     */
    fun onSearchListToggleState(verticalId: Int, block: (Boolean) -> Unit) {
        coroutineScope.launch(Dispatchers.Main) {
            block(shouldUseNewSearchList(verticalId))
        }
    }

    /**
     * Search types other than 1, 2, 3 and 5 always yield false, whatever the remote flags or
     * easter egg say.
     */
    suspend fun shouldUseNewSearchList(verticalId: Int): Boolean {
        // The easter egg is read even for type 3 or unknown types, where the result is then
        // ignored.
        val easterEggEnabled = isEasterEggEnabled()
        // cars (3) are not affected by the easter egg
        return when (verticalId) {
            1 -> remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PHOENIX_SRL_JOBS_ENABLED) == true || easterEggEnabled
            2 -> remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PHOENIX_SRL_ESTATE_ENABLED) == true || easterEggEnabled
            3 -> remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PHOENIX_SRL_CARS_ENABLED) == true
            5 -> remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PHOENIX_SRL_MARKETPLACE_ENABLED) == true || easterEggEnabled
            else -> false
        }
    }

    /**
     * Both the remote easter egg flag and the local preference must be true; a missing preference
     * counts as false.
     */
    suspend fun isEasterEggEnabled(): Boolean {
        val easterEggEnabled = dataStore.getBooleanDefault(
            key = context.getString(R.string.pref_easter_egg_key),
            defaultValue = false
        )
        return remoteConfig.getBoolean(RemoteConfigKey.ANDROID_EASTER_EGG_ENABLED) == true && easterEggEnabled
    }
}
