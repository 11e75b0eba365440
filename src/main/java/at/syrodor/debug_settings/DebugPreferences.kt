/*
 * Reads debug and ad settings from a Preferences DataStore, blocking the calling thread with
 * runBlocking until each read completes. Each key name comes from a string resource through the
 * context, and each boolean lookup passes false as its default.
 */
package at.syrodor.debug_settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.R
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.getStringSet
import kotlinx.coroutines.runBlocking

class DebugPreferences(private val context: Context, private val dataStore: DataStore<Preferences>) {

    fun isGoogleDebugEnabled(): Boolean = runBlocking {
        dataStore.getBooleanDefault(context.getString(R.string.debug_google_debug_enabled_key), false)
    }

    fun isAppNexusDebugEnabled(): Boolean = runBlocking {
        dataStore.getBooleanDefault(context.getString(R.string.debug_appnexus_enabled_key), false)
    }

    fun isAdPerformanceViewEnabled(): Boolean = runBlocking {
        dataStore.getBooleanDefault(context.getString(R.string.performance_ad_view_enabled_key), false)
    }

    fun getDebugSelectedVendors(): List<String> = runBlocking {
        // Turning the resource array into a Set drops duplicate entries, so the default vendor
        // list holds each name once.
        val defaultVendors = context.resources.getStringArray(R.array.debug_ads_vendors_options_default).toSet()
        // Falls back to the default vendors if the stored set can't be read
        try {
            dataStore.getStringSet(
                context.getString(R.string.debug_ads_vendors_key),
                defaultVendors,
                onError = {}
            ).toList()
        } catch (e: Exception) {
            defaultVendors.toList()
        }
    }

    fun isAdsLoggingEnabled(): Boolean = runBlocking {
        dataStore.getBooleanDefault(context.getString(R.string.debug_ads_logging_enabled_key), false)
    }
}
