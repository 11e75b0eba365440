/*
 * Remembers the filters of the My Ads list by copying four query parameters of a list URL into
 * preferences. It hands them back as a map keyed by those parameter names and removes all four on
 * clear. The stored key for statusFilters is PREF_MY_ADS_STATUS, not the parameter name.
 */
package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.convenience.datastore.editValuesDefault
import at.syrodor.convenience.datastore.getStringDefault
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MyAdsFilterStoreImpl(private val dataStore: DataStore<Preferences>) {
    /**
     * The map always has all four keys, and a filter that was never saved gets the null default.
     */
    suspend fun getMyAdsFilters(): Map<String, String?> =
        mapOf(
            "keyword" to dataStore.getStringDefault("PREF_MY_ADS_KEYWORD", null),
            "sortOrder" to dataStore.getStringDefault("PREF_MY_ADS_SORT_ORDER", null),
            "sort" to dataStore.getStringDefault("PREF_MY_ADS_SORT", null),
            "statusFilters" to dataStore.getStringDefault("PREF_MY_ADS_STATUS", null),
        )

    suspend fun clearMyAdsFilters() {
        dataStore.editValuesDefault { preferences ->
            preferences.remove(stringPreferencesKey("PREF_MY_ADS_KEYWORD"))
            preferences.remove(stringPreferencesKey("PREF_MY_ADS_SORT_ORDER"))
            preferences.remove(stringPreferencesKey("PREF_MY_ADS_SORT"))
            preferences.remove(stringPreferencesKey("PREF_MY_ADS_STATUS"))
        }
    }

    // Unparseable URLs are ignored
    suspend fun saveMyAdsFilters(url: String?) {
        // Only parameters present in the URL overwrite stored values, and absent ones keep their
        // old value. For example, saving ?keyword=bike leaves a previously stored sort in place.
        // queryParameter yields the first decoded value when a name repeats.
        url?.toHttpUrlOrNull()?.let { httpUrl ->
            dataStore.editValuesDefault { preferences ->
                httpUrl.queryParameter("keyword")?.let { preferences[stringPreferencesKey("PREF_MY_ADS_KEYWORD")] = it }
                httpUrl.queryParameter("sortOrder")?.let { preferences[stringPreferencesKey("PREF_MY_ADS_SORT_ORDER")] = it }
                httpUrl.queryParameter("sort")?.let { preferences[stringPreferencesKey("PREF_MY_ADS_SORT")] = it }
                httpUrl.queryParameter("statusFilters")?.let { preferences[stringPreferencesKey("PREF_MY_ADS_STATUS")] = it }
            }
        }
    }
}
