/*
 * Holds a serializable ad detail whose price, image and link values are derived on demand from its
 * attribute, image and context-link collections. The price getter picks a lookup chain by
 * verticalId, and each chain tries attribute keys in order and returns the first non-empty value.
 * The image getters read the first entry of advertImageList, and the link getters read
 * contextLinkList; each yields null when its source is missing. The companion decides whether an
 * ad is a free giveaway from its ad type and a zero PRICE.
 */
package at.syrodor.addetail.dto

import at.syrodor.convenience.PriceFormatter
import at.syrodor.model.common.AdvertImageList
import at.syrodor.model.common.Attribute
import at.syrodor.model.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.model.common.Status
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.tracking.TaggingData
import java.io.Serializable

open class AdDetail : Serializable {
    var productId = 0

    var id = ""

    var verticalId = 0

    var adTypeId: Number = 0

    var advertStatus: Status? = null

    var taggingData: TaggingData? = null

    var attributes: Attributes? = null

    var contextLinkList: ContextLinkList? = null

    var advertImageList: AdvertImageList? = null

    var endDate: String? = null

    var description: String? = null

    var advertEditStatusActionsList: AdvertEditStatusActionsList = AdvertEditStatusActionsList()

    var deleteReasonQueryParameter: String? = null

    var soldReasonQueryParameter: String? = null

    /**
     * Returns null when attributes is unset or has no entry for the key; getAttributeValue then
     * takes only that entry's firstValue.
     */
    fun getAttribute(attrKey: String): Attribute? {
        return if (attributes != null) attributes!!.getAttribute(attrKey) else null
    }

    fun getAttributeValue(attrKey: String): String? {
        return getAttribute(attrKey)?.firstValue
    }

    /**
     * Tries PRICE, then PRICE/AMOUNT, then PRICE/MAXAMOUNT, and an empty string counts as missing;
     * for example, PRICE = "" with PRICE/AMOUNT = "20" yields "20".
     */
    fun getBapPrice(attributes: Attributes): String? {
        val key = "PRICE"
        val valuePrice = attributes.getAttributeValue(key)

        if (valuePrice != null && valuePrice.isNotEmpty()) {
            return valuePrice
        }

        val keyPriceAmount = "PRICE/AMOUNT"
        val valuePriceAmount = attributes.getAttributeValue(keyPriceAmount)
        if (valuePriceAmount != null && valuePriceAmount.isNotEmpty()) {
            return valuePriceAmount
        }

        val keyMaxPriceAmount = "PRICE/MAXAMOUNT"
        val valueMaxPriceAmount = attributes.getAttributeValue(keyMaxPriceAmount)
        return if (valueMaxPriceAmount != null && valueMaxPriceAmount.isNotEmpty()) {
            valueMaxPriceAmount
        } else {
            null
        }
    }

    /**
     * Uses the same first-non-empty lookup as getBapPrice, but takes a nullable attributes
     * argument and the chain PRICE, PRICE/AMOUNT, PRICE_RANGE/PRICE_FROM,
     * RENTAL_PRICE/PER_WEEK_FROM; null attributes gives null.
     */
    fun getEstatePrice(attributes: Attributes?): String? {
        var key = "PRICE"
        var value = attributes?.getAttributeValue(key)

        if (value != null && value.isNotEmpty()) {
            return value
        }

        key = "PRICE/AMOUNT"
        value = attributes?.getAttributeValue(key)

        if (value != null && value.isNotEmpty()) {
            return value
        }

        key = "PRICE_RANGE/PRICE_FROM"
        value = attributes?.getAttributeValue(key)

        if (value != null && value.isNotEmpty()) {
            return value
        }

        key = "RENTAL_PRICE/PER_WEEK_FROM"
        value = attributes?.getAttributeValue(key)

        return if (value != null && value.isNotEmpty()) {
            value
        } else {
            null
        }
    }

    /**
     * Prefers MOTOR_PRICE/TOTAL and falls back to PRICE, returning null when both are missing or
     * empty.
     */
    fun getMotorPrice(attributes: Attributes): String? {
        var key = "MOTOR_PRICE/TOTAL"
        var value = attributes.getAttributeValue(key)
        if (value != null && value.isNotEmpty()) {
            return value
        }

        key = "PRICE"
        value = attributes.getAttributeValue(key)

        if (value != null && value.isNotEmpty()) {
            return value
        }

        return null
    }

    val price: String?
        get() {
            this.attributes?.let { localAttributes ->
                val price = when (this.verticalId) {
                    5 -> this.getBapPrice(localAttributes)

                    3 -> this.getMotorPrice(localAttributes)

                    else -> this.getEstatePrice(localAttributes)
                }
                // The getter always returns a non-null string: null attributes and an unmatched
                // lookup both give an empty string.
                return price ?: ""
            } ?: return ""
        }

    val largeImageUrl: String?
        get() {
            // Only the first image counts; a null list, a null image array or an empty array gives
            // null.
            return advertImageList?.let { images ->
                val firstOrNull = images.advertImage?.firstOrNull()
                firstOrNull?.referenceImageUrl
            }
        }

    val thumbnailUrl: String?
        get() {
            return advertImageList?.let { images ->
                val firstOrNull = images.advertImage?.firstOrNull()
                firstOrNull?.mainImageUrl
            }
        }

    val adDetailLink: String?
        get() {
            var adDetailLink: String? = null
            if (contextLinkList != null) {
                val linkContext = contextLinkList!!.getContext("adDetailLink")
                if (null != linkContext) {
                    adDetailLink = linkContext.uri
                }
            }
            return adDetailLink
        }

    val selfLinkOldAdDetail: String?
        get() {
            // Unlike adDetailLink, this reads the list's selfLink directly rather than a named
            // context.
            var selfLinkOldAdDetail: String? = null
            if (contextLinkList != null) {
                selfLinkOldAdDetail = contextLinkList!!.selfLink
            }
            return selfLinkOldAdDetail
        }

    val iadShareLink: String?
        get() {
            var iadShareLink: String? = null
            if (contextLinkList != null) {
                val linkContext = contextLinkList!!.getContext("iadShareLink")
                if (null != linkContext) {
                    iadShareLink = linkContext.uri
                }
            }
            return iadShareLink
        }

    override fun toString(): String {
        var descriptionString = description
        // Falls back to an empty string, so toString never returns null when description is unset.
        if (descriptionString == null) {
            descriptionString = ""
        }
        return descriptionString
    }

    companion object {
        /**
         * The private serialVersionUID below takes this value, which fixes the Serializable stream
         * version so serialized instances stay compatible while the value is unchanged.
         */
        const val serialversionuid: Long = -2805602828265687275L

        private const val serialVersionUID: Long = serialversionuid

        /**
         * Returns true only when adTypeId passes AzaVerticalConstants.isBapFree and the PRICE
         * attribute parses to a value equal to zero; a missing or unparseable price gives false.
         */
        fun isC2CGiveAway(adTypeId: Int?, attributes: Attributes?): Boolean {
            var isC2CGiveAway = false
            // C2C ads are the free marketplace ads that private sellers post.
            if (AzaVerticalConstants.isBapFree(adTypeId)) {
                val priceStringParam = attributes?.getAttributeValue("PRICE")
                val priceFromString = PriceFormatter.parseLoosely(priceStringParam)
                // compareTo is used so only an exact 0.0 matches; "0,00" parses to zero as well.
                if (priceFromString != null && priceFromString.compareTo(0.0) == 0) {
                    isC2CGiveAway = true
                }
            }
            return isC2CGiveAway
        }

        @JvmStatic
        fun isBapC2CGiveAway(adTypeId: Int?, attributes: Attributes?): Boolean {
            return isC2CGiveAway(adTypeId, attributes)
        }
    }
}
