package at.syrodor.stores.impl

import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.setString
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.DataSource2
import unnamed.GeneralUtils
import unnamed.LambdaDispatcher

class AdLoadingMonitoringLinkStoreImpl(
    val appSettings: AdDetailConfig,
    val dataStore: DataSource2,
) {
    // Stores a URL delivered by the settings; without one, the previously stored URL is returned.
    suspend fun getAdLoadingMonitoringUrl(): String? {
        // A missing map, a missing key or a non-string value under this key all yield null and
        // fall through to the stored URL.
        val string = (appSettings as AdDetailConfigData).f?.get("AdLoadingMonitoring") as String?
        return if (GeneralUtils.isNotEmpty(string)) {
            // Caching every non-empty settings value keeps the last known URL available when a
            // later response carries none.
            setString(dataStore, "AdLoadingMonitoring", string, LambdaDispatcher(17))
            string
        } else {
            // Returns null when no URL was ever cached.
            getStringDefault(dataStore, "AdLoadingMonitoring", null)
        }
    }
}
