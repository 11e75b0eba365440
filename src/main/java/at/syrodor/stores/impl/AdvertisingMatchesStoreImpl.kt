package at.syrodor.stores.impl

import at.syrodor.whlog.WhLogger
import at.syrodor.convenience.datastore.editValuesDefault
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.models.advertising.ResolvedAdvertisingData
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.applicationdata.ApplicationData
import at.syrodor.whlog.LogCategory
import com.google.gson.reflect.TypeToken
import java.security.InvalidParameterException
import unnamed.ActionComposables
import unnamed.ApplicationDataListener
import unnamed.DataSource2
import unnamed.PreferenceKey
import unnamed.ProfileInfoBinding
import unnamed.runCoroutine

/**
 * Holds the advertising config delivered with application data, persists it to the data store, and
 * serves ad matches per render slot from a matcher built lazily from that config.
 */
class AdvertisingMatchesStoreImpl(
    private val dataStore: DataSource2
) : ApplicationDataListener {
    @Volatile
    private var adConfig: AdvertisingConfig? = null
    /**
     * Built once from the first non-null config and never rebuilt, so a later config does not
     * change the matcher already created.
     */
    private var matcher: ProfileInfoBinding? = null

    override fun saveApplicationData(applicationData: ApplicationData) {
        // A null config from the listener overwrites the in-memory value but leaves the stored
        // copy untouched, so the next init() can restore it.
        adConfig = applicationData.advertisingConfig?.also { config ->
            runCoroutine {
                editValuesDefault(dataStore) { preferences ->
                    preferences[PreferenceKey("PREF_AD_CONFIG")] =
                        com.google.gson.a().l(AdvertisingConfig::class.java, config)
                }
            }
        }
    }

    fun getResolvedAdvertisingData(
        renderSlot: String,
        profileInfo: String?,
        adSizes: String?
    ): ResolvedAdvertisingData {
        if (matcher == null) {
            adConfig?.let {
                matcher = ProfileInfoBinding(it)
            }
        }

        // This only reports the missing config; matching still runs and yields an empty list when
        // no matcher exists.
        if (adConfig == null) {
            val msg = "adConfig is null on getResolvedAdvertisingData for renderslot = $renderSlot"
            ActionComposables.appLogger.reportException(InvalidParameterException(msg))
        }
        // Any failure while matching is logged and reported together with the serialized config,
        // and the caller receives an empty match list rather than an exception.
        var result = try {
            matcher?.match(
                renderSlot,
                profileInfo,
                adSizes
            ) ?: emptyList()
        } catch (e: Exception) {
            WhLogger.logError(LogCategory.ADS, this, e, "There was an exception with the ad matching process")
            val adConfigString = adConfig?.let {
                com.google.gson.a().l(AdvertisingConfig::class.java, it)
            }
            val message = "adMatcher.match failed for render slot = $renderSlot, adConfig = $adConfigString, message = ${e.message}"
            ActionComposables.appLogger.reportException(InvalidParameterException(message))
            emptyList()
        }

        return ResolvedAdvertisingData(
            renderSlot = renderSlot,
            adConfigMatchers = result
        )
    }

    suspend fun init() {
        // Restores the config saved by saveApplicationData, so matching can work before fresh
        // application data arrives.
        val adConfigString = getStringDefault(dataStore, "PREF_AD_CONFIG", null)
        adConfigString?.let {
            try {
                adConfig = com.google.gson.a().f(it, object : TypeToken<AdvertisingConfig>() {}.type)
            } catch (e : Exception) {
                // The inner try keeps a failing report from escaping init(); the unreadable config
                // leaves adConfig as it was, and only the first 100 characters of it go into the
                // report.
                try {
                    ActionComposables.appLogger.reportException(IllegalStateException("Can not read adConfigString from defaultDataStore: ${adConfigString?.take(100)}", e))
                } catch (e1: Exception) {
                    WhLogger.warn(LogCategory.APP, null, e1, "Error while executing safe{} block")
                }
            }
        }
    }
}
