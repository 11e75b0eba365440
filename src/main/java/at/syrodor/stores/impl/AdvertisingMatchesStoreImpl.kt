/*
 * Keeps the advertising config that arrives with application data, stores it as JSON in a
 * preferences DataStore, and reads it back in init. It then uses the config to resolve targeting
 * attributes for a render slot. onApplicationData and init both write adConfig, and
 * getResolvedAdvertisingData reads it to build the ProfileInfoBinding matcher when first needed.
 * Each failure while resolving is logged and gives an empty attribute list instead of an
 * exception.
 */
package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.convenience.datastore.editValuesDefault
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.models.advertising.ResolvedAdvertisingData
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.applicationdata.ApplicationData
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.InvalidParameterException
import unnamed.ApplicationDataListener
import unnamed.ProfileInfoBinding
import unnamed.runCoroutine

class AdvertisingMatchesStoreImpl(
    private val dataStore: DataStore<Preferences>
) : ApplicationDataListener {
    /**
     * Volatile so that a write from one thread, such as the coroutine running init, is seen by
     * readers on another.
     */
    @Volatile
    private var adConfig: AdvertisingConfig? = null
    private var matcher: ProfileInfoBinding? = null

    override fun onApplicationData(applicationData: ApplicationData) {
        // A missing advertisingConfig sets adConfig to null but leaves the stored JSON as it was;
        // only a non-null config is written under PREF_AD_CONFIG.
        adConfig = applicationData.advertisingConfig?.also { config ->
            runCoroutine {
                dataStore.editValuesDefault { preferences ->
                    preferences[stringPreferencesKey("PREF_AD_CONFIG")] =
                        Gson().toJson(config, AdvertisingConfig::class.java)
                }
            }
        }
    }

    fun getResolvedAdvertisingData(
        renderSlot: String,
        profileInfo: String?,
        adSizes: String?
    ): ResolvedAdvertisingData {
        // The matcher is built only while it is still null and adConfig is present, so it keeps
        // the config it was first built from.
        if (matcher == null) {
            adConfig?.let {
                matcher = ProfileInfoBinding(config = it)
            }
        }

        if (adConfig == null) {
            val msg = "adConfig is null on getResolvedAdvertisingData for renderslot = $renderSlot"
            WhLogger.logException(InvalidParameterException(msg))
        }
        // A null matcher and a null match result both become an empty list; an exception is logged
        // together with the config as JSON and also gives an empty list.
        var result = try {
            matcher?.findMatchingAttributes(
                renderSlot,
                profileInfo,
                adSizes
            ) ?: emptyList()
        } catch (e: Exception) {
            WhLogger.logError(LogCategory.ADS, this, e, "There was an exception with the ad matching process")
            val adConfigString = adConfig?.let {
                Gson().toJson(it, AdvertisingConfig::class.java)
            }
            val message = "adMatcher.match failed for render slot = $renderSlot, adConfig = $adConfigString, message = ${e.message}"
            WhLogger.logException(InvalidParameterException(message))
            emptyList()
        }

        return ResolvedAdvertisingData(
            renderSlot = renderSlot,
            attributes = result
        )
    }

    suspend fun init() {
        // A missing key leaves adConfig unchanged; unparseable JSON is logged with at most its
        // first 100 characters, and an error thrown by that logging is caught and logged as a
        // warning.
        val adConfigString = dataStore.getStringDefault("PREF_AD_CONFIG", null)
        adConfigString?.let {
            try {
                adConfig = Gson().fromJson(it, object : TypeToken<AdvertisingConfig>() {}.type)
            } catch (e : Exception) {
                try {
                    WhLogger.logException(IllegalStateException("Can not read adConfigString from defaultDataStore: ${adConfigString?.take(100)}", e))
                } catch (e1: Exception) {
                    WhLogger.warn(LogCategory.APP, null, e1, "Error while executing safe{} block")
                }
            }
        }
    }
}
