/*
 * Models one search-result advert and turns it into a list row. generateListItem picks the jobs
 * row for result type 1 and the general row otherwise. Both builders read display values from
 * attributes through getFromAttributesOrDefault and links from contextLinkList by context name.
 * The index and parent fields tie each advert to its sibling list in the parent, which next,
 * previous and hasNext walk. Equality and hash code depend on id alone.
 */
package at.syrodor.search.model

import android.widget.ImageView

import at.syrodor.addetail.dto.AdDetail
import at.syrodor.model.common.AdvertImageList
import at.syrodor.model.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.model.common.Status
import at.syrodor.search.entities.AdInMotionInfo
import at.syrodor.search.entities.AdvertSummaryIadItem
import at.syrodor.search.entities.AdvertSummaryJobsItem
import at.syrodor.search.entities.AdvertSummaryListItem

import app.common.utils.UriUtils

import java.io.Serializable
import java.text.SimpleDateFormat

open class AdvertSummary : Serializable {
    var adTypeId: Int = 0
    var advertImageList: AdvertImageList? = null
    var advertStatus: Status? = null
    var advertiserInfo: AdvertiserInfo? = null
    var attributes: Attributes? = null
    var contextLinkList: ContextLinkList? = null
    val description: String? = ""
    val id: String = ""
    /**
     * Position within the parent's advertSummarys. next and previous use it as a list index, and
     * the row builders add their offset to it.
     */
    var index: Int = 0
    var parent: AdvertSummaryParent? = null
    var productId: Int = 0
    var upsellingOrganisationLogo: String? = null
    var verticalId: Int = 0

    /**
     * Adverts with the same id are equal whatever their other fields; hashCode below also uses
     * only id, which keeps the two consistent.
     */
    open override fun equals(other: Any?): Boolean = other is AdvertSummary && id == other.id

    fun generateIadItem(resultType: Int, indexOffset: Int, timestamp: Long, upsellingEnabled: Boolean): AdvertSummaryIadItem {
        val fromAttributesOrDefault = getFromAttributesOrDefault("POSTCODE", "")
        // A literal "null" text in POSTCODE is treated like a missing postcode.
        val postcode = if (fromAttributesOrDefault == "null") "" else fromAttributesOrDefault
        // A null attributes object, a missing PUBLISHED value or non-numeric text all end in the
        // exception branch and give -1.
        val size = try {
            attributes!!.getAttributeValue("PUBLISHED")!!.toLong()
        } catch (e: Exception) {
            -1L
        }
        val price = attributes?.getAttributeValue("PRICE_FOR_DISPLAY") ?: ""
        // These three variables are the optional detail slots of the row; each result-type branch
        // fills some of them.
        var fromAttributesOrDefault2: String? = null
        var str: String? = null
        var str2: String? = null
        val buyNowEnabled = attributes?.getAttributeValues("VIRTUAL_VIEW_LINK")

        when (resultType) {
            2 -> {
                var estateSize = getFromAttributesOrDefault("ESTATE_SIZE", null)
                estateSize?.let {
                    try {
                        // A whole-number size is formatted and gets an m² suffix; text that is not
                        // an integer is kept as read.
                        val formatted = UriUtils.formatNumber(it.toInt())
                        if (formatted != null) {
                            estateSize = "$formatted m²"
                        }
                    } catch (ex: Exception) {
                    }
                }

                str = getFromAttributesOrDefault("NUMBER_OF_ROOMS", null)
                // A room count of "0" counts as absent, so no zero-room text is produced.
                if (str == "0") {
                    str = null
                }
                str?.let {
                    try {
                        val formatted = UriUtils.formatNumber(it.toInt())
                        if (formatted != null) {
                            str = "$formatted Zimmer"
                        }
                    } catch (ex: Exception) {
                    }
                }

                // With upselling on and no room count, the free area type is also read, even when
                // an estate size exists.
                val upsellingApproved = str == null && upsellingEnabled

                fromAttributesOrDefault2 = estateSize
                if (estateSize == null || upsellingApproved) {
                    str2 = attributes?.getAttributeValues("FREE_AREA_TYPE_NAME")
                }
            }

            3 -> {
                // Type 3 puts the model year in the first slot and the mileage, formatted with a
                // km suffix, in the second.
                fromAttributesOrDefault2 = getFromAttributesOrDefault("YEAR_MODEL", null)
                str = getFromAttributesOrDefault("MILEAGE", null)
                str?.let {
                    try {
                        val formatted = UriUtils.formatNumber(it.toInt())
                        if (formatted != null) {
                            str = "$formatted km"
                        }
                    } catch (ex: Exception) {
                    }
                }
            }

            // Type 5 shows only one teaser attribute; any other result type leaves all three slots
            // null.
            5 -> fromAttributesOrDefault2 = getFromAttributesOrDefault("DOES_NOT_COME_FROM_SEARCH_ENGINE__TEASER_ATTRIBUTE", null)
        }

        // Shift the present values forward so that no gap is left between them
        if (str == null) {
            str = str2
            str2 = null
        }
        if (fromAttributesOrDefault2 == null) {
            fromAttributesOrDefault2 = str
            str = null
        }
        // This repeats the first step because the previous step can empty the second slot again.
        // Example: null, "3 Zimmer", "Garten" ends as "3 Zimmer", "Garten", null. Example: null,
        // null, "X" ends as "X", null, null.
        if (str == null) {
            str = str2
            str2 = null
        }

        var upsellingAdInMotion = false
        if (upsellingEnabled) {
            // A null attribute compares unequal, so ad-in-motion stays false unless the value is
            // ad_in_motion in any letter case.
            val acceptedUpsellingType = getFromAttributesOrDefault("UPSELLING_RESULT_LIST_AD_IN_MOTION", null)
            val scaleMode = acceptedUpsellingType.equals("ad_in_motion", ignoreCase = true)
            upsellingAdInMotion = scaleMode
        }

        val imageScaleType = getFromAttributesOrDefault("UPSELLING_RESULT_LIST_AD_IN_MOTION_SCALE_MODE", null)
        // Missing or unknown modes keep CENTER_CROP; aspect_fill sets the same value explicitly.
        var scaleType = ImageView.ScaleType.CENTER_CROP
        when {
            imageScaleType.equals("aspect_fit", ignoreCase = true) -> scaleType = ImageView.ScaleType.FIT_CENTER
            imageScaleType.equals("aspect_fill", ignoreCase = true) -> scaleType = ImageView.ScaleType.CENTER_CROP
            imageScaleType.equals("fill", ignoreCase = true) -> scaleType = ImageView.ScaleType.FIT_XY
        }

        val mainImageUrls = ArrayList<String>()
        val referenceImageUrls = ArrayList<String>()

        // Image URLs are only collected for ad-in-motion rows; other rows get no AdInMotionInfo.
        if (upsellingAdInMotion) {
            val tempAdvertImageList = advertImageList?.advertImage ?: ArrayList()

            tempAdvertImageList.forEach { advertImage ->
                mainImageUrls.add(advertImage.mainImageUrl)
                referenceImageUrls.add(advertImage.referenceImageUrl)
            }
        }

        val logEventAdsInMotionFirstManualImageChangeUrl = contextLinkList?.getContext("logEventAdsInMotionFirstManualImageChange")?.uri
        val logEventAdsInMotionClickedUrl = contextLinkList?.getContext("logEventAdsInMotionClicked")?.uri
        val logEventAdsInMotionViewedUrl = contextLinkList?.getContext("logEventAdsInMotionViewed")?.uri
        val fromAttributesOrDefaultUpsellingApproved = getFromAttributesOrDefault("UPSELLING_AD_SEARCHRESULT", null)
        // toBoolean is true only for "true" in any case, so the organisation logo is passed only
        // then; otherwise it is null.
        val upsellingHighlight = if (fromAttributesOrDefaultUpsellingApproved != null && fromAttributesOrDefaultUpsellingApproved.toBoolean()) {
            upsellingOrganisationLogo
        } else {
            null
        }
        val replaceExpiredUrl = contextLinkList?.getContext("replaceExpiredAd")?.uri
        val containerdata = if (upsellingAdInMotion) {
            AdInMotionInfo(mainImageUrls, referenceImageUrls, scaleType, logEventAdsInMotionFirstManualImageChangeUrl, logEventAdsInMotionClickedUrl, logEventAdsInMotionViewedUrl)
        } else {
            null
        }
        val bodyText = getFromAttributesOrDefault("BODY_DYN", null)

        val activeUntil = attributes?.getAttributeValue("ACTIVE_UNTIL")
        val oldPrice = attributes?.getAttributeValue("OLD_PRICE_FOR_DISPLAY")
        // Example: offset 20 and index 3 give position 23.
        val position = indexOffset + index

        // Arguments are positional. The three detail slots go in the order produced by the
        // shifting above.
        return AdvertSummaryIadItem(id, adTypeId, productId, position, description ?: "", bodyText, price, AdDetail.checkProductAttributes(productId, attributes), advertImageList?.asAdvertImageUrlsList()
                ?: ArrayList(), postcode!!, size, adDetailLink, distance, resultType, fromAttributesOrDefault2, str, str2,
                advertiserInfo, isHighlight, advertStatus, isTopAd, containerdata, timestamp,
                favoriteFoldersUrl, defavoriteUrl, buyNowEnabled, replaceExpiredUrl, upsellingHighlight, activeUntil, oldPrice = oldPrice)
    }

    val adDetailLink: String?
        get() = contextLinkList?.getContext("adDetailLink")?.uri

    val defavoriteUrl: String?
        get() = contextLinkList?.getContext("removeAdFromFolder")?.uri

    /**
     * loadMore serves as the offset added to index; a missing LOCATION becomes empty text.
     */
    fun generateJobsItem(loadMore: Int): AdvertSummaryJobsItem {
        val localJobsEntryValue = getFromAttributesOrDefault("ORGNAME", "")!!
        val location = attributes?.getAttributeValues("LOCATION") ?: ""
        return AdvertSummaryJobsItem(id, loadMore + index, description ?: "", published, location, localJobsEntryValue, adDetailLink, isHighlight)
    }

    /**
     * Null when DISTANCE is absent or not a valid number.
     */
    val distance: Double?
        get() {
            var distance: Double? = null
            attributes!!.getAttributeValue("DISTANCE")?.let {
                try {
                    distance = it.toDouble()
                } catch (e: Exception) {}
            }
            return distance
        }

    fun generateListItem(resultType: Int, indexOffset: Int,
                         timestamp: Long, upsellingEnabled: Boolean): AdvertSummaryListItem {
        // Result type 1 selects the jobs row, which ignores timestamp and upselling.
        return if (resultType == 1) {
            generateJobsItem(indexOffset)
        } else generateIadItem(resultType, indexOffset, timestamp, upsellingEnabled)
    }

    val favoriteFoldersUrl: String?
        get() = contextLinkList?.getContext("getFolderSaveLinks")?.uri

    /**
     * Returns the default when attributes or the value is null or when the lookup throws. An empty
     * value string is returned as it is, not replaced by the default.
     */
    fun getFromAttributesOrDefault(attributeName: String, defaultValue: String?): String? {
        var returnValue: String? = defaultValue
        try {
            attributes?.getAttributeValue(attributeName)?.let { returnValue = it }
        } catch (e: Exception) {
        }

        return returnValue
    }

    val mainImageUrl: String?
        get() = advertImageList?.advertImage?.firstOrNull()?.mainImageUrl

    /**
     * PUBLISHED is read as epoch milliseconds and formatted as day and month only. Empty or
     * unparsable text gives an empty string.
     */
    val published: String
        get() {
            var format = ""
            attributes!!.getAttributeValue("PUBLISHED")?.let {
                if (it.isNotEmpty()) {
                    // SimpleDateFormat keeps mutable state and this instance is shared by all
                    // adverts, so formatting runs while holding its lock.
                    synchronized(df) {
                        format = try {
                            df.format(java.util.Date(java.lang.Long.parseLong(it)))
                        } catch (e: Exception) {
                            ""
                        }
                    }
                }
            }
            return format
        }

    val referenceImageUrl: String?
        get() = advertImageList?.advertImage?.firstOrNull()?.referenceImageUrl

    val selfLink: String?
        get() = contextLinkList?.selfLink

    val isHighlight: Boolean
        get() = attributes?.isUpsellingHighlight() ?: false

    val isTopAd: Boolean
        get() = attributes?.isTopAd() ?: false

    /**
     * True when another advert follows on this page or the parent carries a link to a next page.
     */
    fun hasNext(): Boolean = next() != null || parent?.nextLink != null

    override fun hashCode(): Int = id.hashCode()

    /**
     * Null at the last index, or when there is no parent or no list.
     */
    operator fun next(): AdvertSummary? = parent?.advertSummarys
            ?.takeIf { index + 1 < it.size }?.get(index + 1)

    /**
     * Null at index 0, or when there is no parent or no list.
     */
    fun previous(): AdvertSummary? = parent?.advertSummarys
            ?.takeIf { index - 1 >= 0 }?.get(index - 1)

    override fun toString(): String = description ?: ""

    companion object {
        private const val serialVersionUID: Long = -641180689047350471L
        /**
         * One formatter shared by every instance; the pattern has no year.
         */
        private val df = SimpleDateFormat("dd.MM.")
    }
}
