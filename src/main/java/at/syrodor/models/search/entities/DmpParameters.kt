/*
 * Holds DMP tracking parameters as a loosely typed map, parsed from JSON by fromRawJson and
 * parcelled through DmpParametersParceler. The companion also defines the key names used in that
 * map.
 */
package at.syrodor.models.search.entities

import android.os.Parcelable

import at.syrodor.models.tracking.welredor.DmpParametersParceler
import at.syrodor.whlog.LogCategory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

import java.io.Serializable
import java.util.HashMap

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import at.syrodor.whlog.WhLogger

@Parcelize
data class DmpParameters(
    val parameters: @WriteWith<DmpParametersParceler> HashMap<String, Any?>?,
) : Serializable, Parcelable {

    companion object {
        /**
         * The JSON lambda is called inside the try, so an exception from producing the string or
         * from parsing it is logged. The result is then a DmpParameters with null parameters
         * rather than an error.
         */
        fun fromRawJson(json: () -> String): DmpParameters {
            val parameters: HashMap<String, Any?>? = try {
                gson.fromJson<HashMap<String, Any?>>(json(), object : TypeToken<HashMap<String, Any?>>() {}.type)
            } catch (e: Exception) {
                WhLogger.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
                null
            }
            return DmpParameters(parameters)
        }

        /**
         * LONG_OR_DOUBLE makes untyped JSON numbers become Long when integral and Double
         * otherwise, so 42 parses as 42L and 4.5 as 4.5. Without it, Gson would turn every number
         * into a Double.
         */
        private val gson: Gson = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()

        /**
         * These constants are map keys, except PLATFORM_VALUE, which is the value paired with
         * PLATFORM_KEY.
         */
        const val AD = "ad"
        const val AGE = "age"
        const val APP_VERSION_KEY = "app_version"
        const val APN_PREVIEW = "apnpreview"
        const val AUCTION_ID = "auction_id"
        const val BIRTH_YEAR = "birth_year"
        const val BUYER_MEMBER_ID = "buyer_member_id"
        const val CREATIVE_ID = "creative_id"
        const val GENDER = "gender"
        const val HEIGHT = "height"
        const val MOBILE_AD_ID = "mobileAdId"
        const val PLATFORM_KEY = "platform"
        const val PT9 = "pt9"
        const val RANDOM_USER_GROUP_KEY = "randomUserGroup"
        const val SEARCH_ALERT = "search_alert"
        const val SLOT = "slot"
        const val SOURCE = "source"
        const val TAG_ID = "tag_id"
        const val TEASER_ID = "teaserId"
        const val TYPE = "type"

        const val IS_AD_ID_AVAILABLE = "isAdIdAvailable"
        const val CONSENT_INFO = "consentInfo"
        const val CMP_CONSENT = "cmpConsent"
        const val FULL_CONSENT_VENDORS = "vendorsWithFullConsent"

        const val GEO_INFO = "geo_info"
        const val ISP_INFO = "isp_info"

        const val PAGE_TYPE = "pagetype"
        /**
         * This is the value stored under PLATFORM_KEY, not a key.
         */
        const val PLATFORM_VALUE = "Android"
    }
}
