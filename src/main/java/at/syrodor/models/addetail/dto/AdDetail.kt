/*
 * Carries one advert's data as a serializable value: images, attributes, status, context links,
 * edit actions and tagging. Derived values are computed on each read from the nested lists. Links
 * are looked up by context name, image URLs come from the first image, and the price is picked per
 * vertical from a fallback chain of attribute keys. A static helper decides whether an advert in a
 * free-listing vertical is a giveaway by loosely parsing its PRICE attribute.
 */
package at.syrodor.models.addetail.dto

import at.syrodor.convenience.PriceFormatter
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.common.AdStatus
import at.syrodor.models.common.AdvertImageList
import at.syrodor.models.common.Attribute
import at.syrodor.models.common.Attributes
import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData
import java.io.Serializable

data class AdDetail(
    var adTypeId: Int = 0,
    var productId: Int = 0,
    var bundleId: Int = 0,
    var advertImageList: AdvertImageList? = null,
    var attributes: Attributes? = null,
    var description: String? = null,
    var endDate: String? = null,
    var advertStatus: AdStatus? = null,
    var id: String = "",
    val uuid: String = "",
    var verticalId: Int = 0,
    var contextLinkList: ContextLinkList? = null,
    var advertEditStatusActionsList: AdvertEditStatusActionsList? = null,
    var taggingData: TaggingData? = null,
    var dmpParameters: DmpParameters? = null,
    var deleteReasonQueryParameter: String? = null,
    var soldReasonQueryParameter: String? = null
) : Serializable {

    companion object {
        /**
         * Java serialization compares this ID when reading a stream and rejects the stream on a
         * mismatch.
         */
        const val serialVersionUID = -2805602828265687275L

        /**
         * Returns true only when the vertical counts as free-listing and PRICE parses to zero. A
         * missing, unparseable or non-zero price gives false, so a parsed 0.0 is a giveaway and
         * 5.0 is not.
         */
        @JvmStatic
        fun isGiveAway(verticalId: Int?, attributes: Attributes?): Boolean {
            if (AzaVerticalConstants.isBapFree(verticalId)) {
                val priceAmmount = PriceFormatter.parseLoosely(attributes?.getAttributeValue("PRICE"))
                if (priceAmmount != null) {
                    return priceAmmount.compareTo(0.0) == 0
                }
            }
            return false
        }
    }

    /**
     * Null when the list or the "adDetailLink" context is absent.
     */
    val adDetailLink: String?
        get() = contextLinkList?.getContext("adDetailLink")?.uri

    /**
     * Null when there are no attributes or no attribute with this key.
     */
    fun getAttribute(attrKey: String): Attribute? {
        return attributes?.getAttribute(attrKey)
    }

    fun getAttributeValue(attrKey: String): String? {
        return getAttribute(attrKey)?.firstValue
    }

    // auction
    val carAuctionLink: ContextLink?
        get() = advertEditStatusActionsList?.contextLinkList?.getContext("carAuctionLink")

    /**
     * Link per iad des teilens
     * */
    val iadShareLink: String?
        get() = contextLinkList?.getContext("iadShareLink")?.uri

    /** Advert image URL */
    val largeImageUrl: String?
        get() = advertImageList?.advertImage?.firstOrNull()?.referenceImageUrl

    /** first non-empty price attribute for the vertical, or an empty string */
    val price: String
        get() {
            // Adverts without attributes report an empty price rather than null.
            val attributes = attributes ?: return ""
            // Each branch returns the first key whose value is non-empty. The last key in a chain
            // is returned as-is, even when empty.
            val price: String? = when (verticalId) {
                // For example, an empty MOTOR_PRICE/TOTAL and a PRICE of "12000" yields "12000".
                3 -> {
                    // motor
                    attributes.getAttributeValue("MOTOR_PRICE/TOTAL")?.takeIf { it.isNotEmpty() }
                        ?: attributes.getAttributeValue("PRICE")
                }
                // Vertical 5 falls back from PRICE to PRICE/AMOUNT, then PRICE/MAXAMOUNT.
                5 -> {
                    attributes.getAttributeValue("PRICE")?.takeIf { it.isNotEmpty() }
                        ?: attributes.getAttributeValue("PRICE/AMOUNT")?.takeIf { it.isNotEmpty() }
                        ?: attributes.getAttributeValue("PRICE/MAXAMOUNT")
                }
                else -> {
                    // Every other vertical also tries a range start and a weekly rental start.
                    attributes.getAttributeValue("PRICE")?.takeIf { it.isNotEmpty() }
                        ?: attributes.getAttributeValue("PRICE/AMOUNT")?.takeIf { it.isNotEmpty() }
                        ?: attributes.getAttributeValue("PRICE_RANGE/PRICE_FROM")?.takeIf { it.isNotEmpty() }
                        ?: attributes.getAttributeValue("RENTAL_PRICE/PER_WEEK_FROM")
                }

            }
            // A null from the chain becomes "", so callers never get null.
            return price ?: ""
        }

    /**
     * High quality prefers the reference URL of the first image and falls back to its main URL.
     * Otherwise only the main URL is used. Both return "" when there is no image.
     */
    fun getThumbnailUrl(shouldLoadHighestQuality: Boolean): String {
        return if (shouldLoadHighestQuality) {
            largeImageUrl
                ?: advertImageList?.advertImage?.firstOrNull()?.mainImageUrl
                ?: ""
        } else {
            advertImageList?.advertImage?.firstOrNull()?.mainImageUrl
                ?: ""
        }
    }

    /**
     * Printing or logging an advert shows only its description.
     */
    override fun toString(): String {
        return description ?: ""
    }
}
