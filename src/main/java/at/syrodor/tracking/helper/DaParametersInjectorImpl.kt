/*
 * Builds key-value maps for ad targeting and for the DMP from the user profile, the random user
 * group, consent state, the advertising id and the app version. It then merges those maps into the
 * mutable parameter maps of objects the caller passes in. setAdvertisingAndDmpParameters fills the
 * advertising map first, then adds the tracker's segment list, then the DMP map. The segment step
 * must come after the advertising merge, because its cap is computed from getTotalParametersCount
 * at that moment. Null parameter objects or null maps are skipped throughout, so no call here
 * fails on them.
 */
package at.syrodor.tracking.helper

import android.content.Context
import android.content.pm.PackageManager
import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.stores.impl.WelredorRandomUserGroupStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.didomi.DidomiConsentProvider
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.welredor.android.EventProperties
import java.util.ArrayList
import java.util.Calendar
import java.util.Random
import unnamed.BrazeTrackerProvider
import unnamed.CachedCredentials
import unnamed.ConsentProvider
import unnamed.UserProfileRepository

class DaParametersInjectorImpl(
    context: Context,
    private val welredorTracker: WhWelredorImpl,
    private val userStore: UserProfileRepository,
    private val userGroupStore: WelredorRandomUserGroupStoreImpl,
    private val adIdInfo: CachedCredentials,
    private val consentProvider: ConsentProvider,
    private val vendorConsents: BrazeTrackerProvider
) {

    /**
     * Each dotted part of versionName is zero-padded to two digits and the parts are joined, so
     * "3.12.1" becomes "031201" and then 31201. A missing name, a non-numeric part or a result too
     * large for Int all end as 0.
     */
    private val appVersionCode: Int = (try {
        @Suppress("DEPRECATION")
        context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
            .versionName?.split(".")?.joinToString("") { "%02d".format(it.toInt()) }
    } catch (e: Exception) {
        WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
        null
    })?.toIntOrNull() ?: 0

    // An all-zero advertising id counts as unavailable
    private fun adIdOrNull(): String? =
        adIdInfo.accessToken?.takeIf { it.isNotEmpty() && it != "00000000-0000-0000-0000-000000000000" }

    /**
     * Entries for gender, birth year, ad id, vendors and apnpreview are added only when their
     * source value is present. The group, consent, availability, version and platform keys are
     * always written.
     */
    private suspend fun getClientAdvertisingParameters(): Map<String, Any?> {
        val withWelredorSegments = false
        val parameters = buildMap {
            (userStore as UserDetailsInfoStoreImpl).userData?.gender?.let { put("gender", it) }
            userStore.userData?.birthYear?.let {
                val birthYear = it.toInt()
                // Only the calendar year is used, so the age can be one higher than the exact age
                // until the birthday has passed.
                val age = Calendar.getInstance().get(Calendar.YEAR) - birthYear
                put("birth_year", birthYear)
                put("age", age)
            }
            put("randomUserGroup", userGroupStore.getRandomUserGroup())
            put("cmpConsent", (consentProvider as DidomiConsentProvider).areAllConsentsEnabled())
            // isAdIdAvailable is always written, while mobileAdId appears only when the id passes
            // adIdOrNull.
            adIdOrNull().let {
                put("isAdIdAvailable", it != null)
                if (it != null) put("mobileAdId", it)
            }
            // An empty vendor set leaves the key out instead of writing an empty list.
            vendorConsents.vendorIds.toList().takeIf { it.isNotEmpty() }?.let {
                put("vendorsWithFullConsent", it)
            }

            adIdInfo.refreshToken?.let { put("apnpreview", it) }
            put("app_version", appVersionCode)
            put("platform", "Android")
            put("pt9", "Android")
        }
        if (withWelredorSegments) {
            val advertisingParameters = AdvertisingParameters(HashMap(parameters))
            addWelredorSegments(advertisingParameters, welredorTracker.getAppNexusReactions())
            return advertisingParameters.parameters?.toMap() ?: emptyMap()
        }
        return parameters
    }

    /**
     * Shares the profile and consent keys with the advertising map but exposes only the id
     * availability flag, never the id itself. It has no vendor or apnpreview entries and adds the
     * geo and ISP info constants.
     */
    suspend fun getClientDmpParameters() = buildMap {
        (userStore as UserDetailsInfoStoreImpl).userData?.gender?.let { put("gender", it) }
        userStore.userData?.birthYear?.let {
            val birthYear = it.toInt()
            put("birth_year", birthYear)
            val age = Calendar.getInstance().get(Calendar.YEAR) - birthYear
            put("age", age)
        }
        put("randomUserGroup", userGroupStore.getRandomUserGroup())
        put("cmpConsent", (consentProvider as DidomiConsentProvider).areAllConsentsEnabled())
        put("isAdIdAvailable", adIdOrNull() != null)
        put("app_version", appVersionCode)
        put("platform", "Android")
        put("pt9", "Android")
        put("geo_info", EventProperties.GEO_INFO)
        put("isp_info", EventProperties.ISP_INFO)
    }

    suspend fun setAdvertisingAndDmpParameters(
        advertisingParameters: AdvertisingParameters?,
        dmpParameters: DmpParameters?,
    ) {
        setAdvertisingParameters(advertisingParameters)
        addWelredorSegments(advertisingParameters, welredorTracker.getAppNexusReactions())
        setDmpParameters(dmpParameters)
    }

    /**
     * putAll overwrites any keys the object already holds with the client values.
     */
    suspend fun setAdvertisingParameters(advertisingParameters: AdvertisingParameters?) {
        advertisingParameters
            ?.parameters
            ?.putAll(getClientAdvertisingParameters())
    }

    suspend fun setDmpParameters(dmpParameters: DmpParameters?) {
        dmpParameters
            ?.parameters
            ?.putAll(getClientDmpParameters())
    }

    /**
     * Writes the same flag into both maps, and each null object or map is skipped on its own.
     */
    fun setSearchAlert(
        advertisingParameters: AdvertisingParameters?,
        dmpParameters: DmpParameters?,
        searchAlert: Boolean
    ) {
        advertisingParameters?.parameters?.put("search_alert", searchAlert)
        dmpParameters?.parameters?.put("search_alert", searchAlert)
    }

    companion object {
        private const val MAX_ADV_PARAMS_COUNT = 100

        /**
         * Does nothing when the object is null or the segment list is null or empty. Otherwise the
         * room left is 100 minus the current total; with a total of 95 and 8 segments, 5 are
         * picked at random. The chosen segments are stored as an array under "welredor", replacing
         * any earlier entry.
         */
        @JvmStatic
        fun addWelredorSegments(
            advertisingParameters: AdvertisingParameters?,
            welredorSegments: ArrayList<String>?
        ) {
            if (advertisingParameters != null) {
                if (!welredorSegments.isNullOrEmpty()) {
                    val totalParamCount = advertisingParameters.getTotalParametersCount()
                    // At or above the cap no "welredor" entry is written at all, and an existing
                    // one is left as it is.
                    if (totalParamCount < MAX_ADV_PARAMS_COUNT) {
                        val maxParamCount = MAX_ADV_PARAMS_COUNT - totalParamCount
                        if (welredorSegments.size > maxParamCount) {
                            val random = Random()
                            val sourceList = ArrayList(welredorSegments)
                            val resultList = ArrayList<String>()
                            // removeAt takes each picked element out of the copy, so no segment is
                            // chosen twice and the caller's list stays unchanged.
                            for (i in 0 until maxParamCount) {
                                resultList.add(sourceList.removeAt(
                                    random.nextInt(sourceList.size)))
                            }
                            advertisingParameters.parameters?.put("welredor",
                                resultList.toTypedArray())
                        } else advertisingParameters.parameters?.put("welredor",
                            welredorSegments.toTypedArray())
                    }
                }
            }
        }
    }
}
