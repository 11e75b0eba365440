package at.syrodor.tenant_profile_new.navigation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsClient
import unnamed.AppConfig
import unnamed.RemoteConfigProvider

/**
 * Toggle for the new tenant profile screen, read from the remote config (the Kotlin form of
 * TenantProfileToggle.java, which stays out as its decompiled repeat). The app configuration and
 * the settings store are accepted but not read.
 */
class TenantProfileToggle(
    val scope: AnalyticsClient,
    appConfig: AppConfig,
    val store: RemoteConfigProvider,
    settings: DataStore<Preferences>,
) {
    /**
     * The block gets the remote flag later, on the main thread (it opens a screen), from a coroutine
     * in the scope; a cancelled scope never calls it.
     */
    fun onToggleState(block: (Boolean) -> Unit) {
        scope.launch(Dispatchers.Main) {
            block(store.getBoolean(RemoteConfigKey.ANDROID_NEW_TENANT_PROFILE_SCREEN_ENABLED) == true)
        }
    }
}
