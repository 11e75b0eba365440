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

class SellerProfileToggle(
    private val coroutineScope: CoroutineScope,
    private val context: AppConfig,
    private val dataStore: PreferenceStore,
    private val remoteConfig: RemoteConfigProvider,
    // not used by this toggle
    otherStore: PreferenceStore
) {

     /**
      * The block is invoked from a coroutine in the given scope, after this call returns;
      * cancelling the scope skips it.
      */
     fun onSellerProfileToggle(isPrivateSeller: Boolean, block: (Boolean) -> Unit) {
         coroutineScope.launch {
            val sellerProfileToggleState: Boolean = shouldUseNewSellerProfile(isPrivateSeller)
            block(sellerProfileToggleState)
        }
     }

     private suspend fun shouldUseNewSellerProfile(
         isPrivateSeller: Boolean
     ): Boolean {
         // The easter egg is checked only when the remote flag for that seller kind is false,
         // thanks to short-circuiting.
         return if (isPrivateSeller) {
             remoteConfig.getBoolean(RemoteConfigKey.ANDROID_NEW_PRIVATE_SELLER_PROFILE) || isEasterEggEnabled()
         } else {
             remoteConfig.getBoolean(RemoteConfigKey.ANDROID_NEW_PROFESSIONAL_SELLER_PROFILE) || isEasterEggEnabled()
         }
     }

    /**
     * Needs both the remote easter egg flag and the stored preference, which defaults to false
     * when unset.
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
