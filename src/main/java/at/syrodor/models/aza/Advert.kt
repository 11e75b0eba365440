/*
 * Holds a serializable classified ad: plain mutable fields plus lookups into contextLinkList for
 * the server links the ad carries. The get-link methods use !! and throw when contextLinkList is
 * null, while the has-link methods use safe calls and return false instead. hasContent and its two
 * string helpers decide whether the user has entered anything, and subclasses extend that check.
 * endDate turns the stored raw end date into a day.month.year string through formatters shared by
 * every instance.
 */
package at.syrodor.models.aza

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.exclude.Exclude
import at.syrodor.models.location.LocationResult
import at.syrodor.models.tagging.TaggingData
import at.syrodor.models.upselling.UpsellingProductsList
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

open class Advert : Serializable {
    /**
     * The setter is private, so only Advert's own code can assign it, not subclasses or callers.
     */
    var userId: Long? = null
        private set
    var verticalId: Long? = null
    var adId: Int? = null
    var adTypeId: Int? = null
    var heading: String? = null
    var description: String? = null
    var productId: Int? = null
    var price: Double? = null
    var locationId: Int? = null
    var postCode: String? = null
    var location: String? = null
    var street: String? = null
    var countryId = COUNTRY_AT
    var phoneNo: String? = null
    var hidePhoneNo: Boolean? = null
    var showC2CBundleFlow: Boolean? = null
    var emailAddress: String? = null
    var firstName: String? = null
    var surName: String? = null
    var name: String? = null
    var ipAddress: String? = null
    var productHint: String? = null
    var contextLinkList: ContextLinkList? = null
    /**
     * Holds the backend's raw end date, which is read only through endDate.
     */
    private var endDateValue: String? = null

    @Exclude
    var locationResult: LocationResult? = null
    var upsellingProductList: UpsellingProductsList? = null
    var taggingData: TaggingData? = null

    fun getSelfLink(): String? {
        // Throws NullPointerException when contextLinkList is null; call hasPublishLink-style
        // checks first where the list may be missing.
        return contextLinkList!!.getUri("selfLink")
    }

    fun getPublishLink(): String? {
        return contextLinkList!!.getUri("selfLinkActivate")
    }

    fun hasPublishLink(): Boolean {
        // Tests for the context entry itself, while getPublishLink reads its URI under the same
        // key.
        return contextLinkList?.getContext("selfLinkActivate") != null
    }

    val paymentLink: String?
        get() = contextLinkList?.getUri("paymentURI")

    fun hasPaymentLink(): Boolean {
        return contextLinkList?.getContext("paymentURI") != null
    }

    fun hasPaymentUserOptionsLink(): Boolean {
        // Uses getUri rather than getContext, so it is true only when a URI value is present.
        return contextLinkList?.getUri("p2ppUserOptions") != null
    }

    fun getPdfToImageLink(): String? {
        return contextLinkList!!.getUri("adinPdfToImageConversion")
    }

    fun getPictureLink(): String? {
        return contextLinkList!!.getUri(CONTEXT_IMAGES)
    }

    val orderPictureLink: String?
        get() = contextLinkList!!.getUri("imageOrder")

    fun getCategoryTreeLink(): String? {
        return contextLinkList!!.getUri("categoryTree")
    }

    open fun hasContent(): Boolean {
        // True when heading or description is non-empty; subclasses OR further fields onto this.
        return containsOneNotNullOrEmpty(heading, description)
    }

    /**
     * Returns at the first non-null, non-empty argument, for example ("", null, "x") gives true;
     * no arguments gives false.
     */
    fun containsOneNotNullOrEmpty(vararg test: String?): Boolean {
        for (sequence in test) {
            if (sequence != null && sequence.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * True if any argument has a character other than '0': "000" counts as empty, "007" does not,
     * and null or "" are skipped, so (null, "00") gives false.
     */
    fun isNotOnlyZeroes(vararg test: String?): Boolean {
        for (string in test) {
            if (string != null && string.isNotEmpty()) {
                val strLen = string.length
                for (i in 0 until strLen) {
                    if (string[i] != '0') {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Return formatted end date string.
     * If end date value could not be parsed, the default
     * formatted value of backend will be returned.
     */
    val endDate: String?
        get() = synchronized(dfLock) {
            try {
                // Parses the ISO-style pattern with a numeric zone offset, then formats with df in
                // the default locale and time zone.
                df.format(DATE_FORMAT_ISO8601.parse(endDateValue!!)!!)
            } catch (e: Exception) {
                // A null endDateValue makes the !! throw, so this branch also returns null in that
                // case.
                endDateValue
            }
        }

    companion object {
        /**
         * Context key read by getPictureLink.
         */
        const val CONTEXT_IMAGES = "imageList"

        private val DATE_FORMAT_ISO8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ",
                Locale.US)
        private val df = SimpleDateFormat("dd.MM.yyyy")
        private val dfLock = Object()
        const val COUNTRY_AT = -141
        private const val serialVersionUID = 553059507865314873L
    }
}
