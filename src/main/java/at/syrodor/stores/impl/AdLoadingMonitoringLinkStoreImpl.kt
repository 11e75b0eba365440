package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.setString
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData

class AdLoadingMonitoringLinkStoreImpl(
    val appSettings: AdDetailConfig,
    val dataStore: DataStore<Preferences>,
) {
    // Stores a URL delivered by the settings; without one, the previously stored URL is returned.
    suspend fun getAdLoadingMonitoringUrl(): String? {
        // A missing map or a missing key yields null and falls through to the stored URL.
        val string = (appSettings as AdDetailConfigData).urls?.get("AdLoadingMonitoring")
        return if (!string.isNullOrEmpty()) {
            // Caching every non-empty settings value keeps the last known URL available when a
            // later response carries none.
            dataStore.setString("AdLoadingMonitoring", string) {}
            string
        } else {
            // Returns null when no URL was ever cached.
            dataStore.getStringDefault("AdLoadingMonitoring", null)
        }
    }
}
