package at.syrodor.convenience.navigationtoggles

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.R
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggle to control migration of Seller Profile screen
 */
class SellerProfileToggle(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val remoteConfig: RemoteConfigSource,
    // not used by this toggle
    otherStore: DataStore<Preferences>
) {

    /**
     * The isPrivate value is passed unchanged to [shouldUseNewSellerProfile], which decides the
     * result. The block is invoked from a coroutine in the given scope, after this call returns;
     * cancelling the scope skips it.
     */
    fun onSellerProfileToggle(isPrivate: Boolean, block: (Boolean) -> Unit) {
        coroutineScope.launch {
            block(shouldUseNewSellerProfile(isPrivate))
        }
    }

    suspend fun shouldUseNewSellerProfile(isPrivate: Boolean): Boolean {
        // The easter egg is checked only when the remote flag for that seller kind is false,
        // thanks to short-circuiting.
        return if (isPrivate) {
            remoteConfig.getBoolean(RemoteConfigKey.ANDROID_NEW_PRIVATE_SELLER_PROFILE) == true || isEasterEggEnabled()
        } else {
            remoteConfig.getBoolean(RemoteConfigKey.ANDROID_NEW_PROFESSIONAL_SELLER_PROFILE) == true || isEasterEggEnabled()
        }
    }

    /**
     * Needs both the remote easter egg flag and the stored preference, which defaults to false
     * when unset.
     */
    suspend fun isEasterEggEnabled(): Boolean {
        val easterEggEnabled = dataStore.getBooleanDefault(
            key = context.getString(R.string.pref_easter_egg_key),
            defaultValue = false
        )
        return remoteConfig.getBoolean(RemoteConfigKey.ANDROID_EASTER_EGG_ENABLED) == true && easterEggEnabled
    }
}
