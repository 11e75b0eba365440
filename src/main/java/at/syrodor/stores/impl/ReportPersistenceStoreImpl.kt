/*
 * Reads the most recently stored report as JSON from preferences and turns it back into a
 * ReportModel with Gson.
 */
package at.syrodor.stores.impl

import at.syrodor.convenience.datastore.getStringDefault
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import unnamed.ReportModel

/**
 * Store of the advert report actions
 */
internal class ReportPersistenceStoreImpl(
    val dataStore: DataStore<Preferences>,
    val gson: Gson,
) {
    /**
     * Yields null when the lookup under the key gives null; otherwise Gson parses the stored JSON
     * string.
     */
    suspend fun getLastReport(): ReportModel? = dataStore.getStringDefault("PREF_LAST_ADVERT_REPORT_KEY", null)
        ?.let { gson.fromJson(it, ReportModel::class.java) }
}
