/*
 * Carries the data used to prefill an advert as mutable, mostly nullable properties, with helpers
 * that test for content and read URIs out of the context link list. The link getters need
 * contextLinkList to be set; otherwise their !! throws a NullPointerException. The has*Link checks
 * treat a null list as false. endDate turns the stored ISO 8601 string into day.month.year form.
 * It does this under dfLock, because both SimpleDateFormat instances live in the companion and
 * SimpleDateFormat is not thread-safe.
 */
package at.syrodor.aza.model

import app.common.data.json.ExcludedFromJson
import at.syrodor.location.LocationResult
import at.syrodor.models.common.ContextLinkList
import at.syrodor.model.upselling.UpsellingProductsList
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Containing all the data to prefill an advert ad message
 */
open class Advert() : Serializable {

    var adId: Int? = null
    var ipAddress: String? = null
    var countryId: Int = COUNTRY_AT
    var adTypeId: Int? = null
    var productId: Int? = null
    var upsellingProductList: UpsellingProductsList? = null
    var heading: String? = null
    var description: String? = null
    var price: Double? = null
    var postCode: String? = null
    var locationId: Int? = null
    var street: String? = null
    var location: String? = null
    var endDateValue: String? = null
    var name: String? = null
    var firstName: String? = null
    var surName: String? = null
    var emailAddress: String? = null
    var hidePhoneNo: Boolean? = null
    var phoneNo: String? = null
    var contextLinkList: ContextLinkList? = null
    var verticalId: Long? = null
    var userId: Long? = null
        /**
         * The private setter means only code inside Advert can assign userId.
         */
        private set
    var productHint: String? = null
    @ExcludedFromJson
    var locationResult: LocationResult? = null

    /**
     * Subclasses override this to count other fields as content. Here only a non-empty heading or
     * description counts.
     */
    open fun hasContent(): Boolean {
        return containsOneNotNullOrEmpty(heading, description)
    }

    /**
     * Returns on the first string that is non-null and non-empty. No arguments, or only nulls and
     * empty strings, give false.
     */
    fun containsOneNotNullOrEmpty(vararg test: String?): Boolean {
        test.forEach {
            if (it != null && it.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * True as soon as any non-null string has a character other than '0'. For example, ("000",
     * null) gives false and ("010") gives true. An empty string adds nothing, so ("") gives false.
     */
    fun isNotOnlyZeroes(vararg test: String?): Boolean {
        test.forEach { str ->
            if (str != null) {
                str.forEach {
                    if (!(it == '0')) {
                        return true
                    }
                }
            }
        }
        return false
    }

    val endDate: String?
        get() = synchronized(dfLock) {
            try {
                // Parses with the ISO 8601 pattern and re-formats as dd.MM.yyyy in the default
                // locale.
                df.format(DATE_FORMAT_ISO8601.parse(endDateValue))
            } catch (ex: Exception) {
                // Any failure falls back to the raw stored string, including a null endDateValue
                // or an unparsable value. So a null value stays null.
                endDateValue
            }
        }


    fun hasPaymentLink(): Boolean {
        // The result depends only on whether a "paymentURI" context exists, not on its uri.
        contextLinkList?.getContext("paymentURI")?.let {
            return true
        }
        return false
    }

    fun hasPublishLink(): Boolean {
        contextLinkList?.getContext("selfLinkActivate")?.let {
            return true
        }
        return false
    }

    val paymentLink: String?
        get() {
            // Gives null when the list has no "paymentURI" context. Throws when contextLinkList
            // itself is null.
            return contextLinkList!!.getContext("paymentURI")?.uri
        }

    val selfLink: String?
        get() {
            return contextLinkList!!.getContext("selfLink")?.uri
        }

    val pictureLink: String?
        get() {
            return contextLinkList!!.getContext("imageList")?.uri
        }

    val publishLink: String?
        get() {
            return contextLinkList!!.getContext("selfLinkActivate")?.uri
        }

    val categoryTreeLink
        get() = contextLinkList!!.getContext("categoryTree")?.uri

    companion object {
        private const val serialVersionUID: Long = 553059507865314873L
        @JvmField
        val DATE_FORMAT_ISO8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US)
        val df = SimpleDateFormat("dd.MM.yyyy")
        val dfLock = Any()
        /**
         * The default countryId for every new Advert. addAzaDetails in subclasses replaces it only
         * with a non-null value.
         */
        const val COUNTRY_AT = -141
    }
}
