/*
 * Holds one advert from a search result and turns it into an item for display. Navigation goes
 * through parent and index: next reads the following entry of the parent's list, and hasNext also
 * counts a nextLink on the parent. generateListItem reads values from attributes and links from
 * contextLinkList. From these it builds either a jobs item for vertical 1 or a general item for
 * every other vertical, recursing into children for linked ads. Equality and hashing depend only
 * on id.
 */
package at.syrodor.models.model

import android.annotation.SuppressLint
import android.widget.ImageView
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.AdStatus
import at.syrodor.models.common.AdvertImage
import at.syrodor.models.common.AdvertImageList
import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.formatAmount
import at.syrodor.models.search.entities.AdInMotionInfo
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.AdvertSummaryJobsItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import java.io.Serializable
import java.text.SimpleDateFormat

open class AdvertSummary : Serializable {

    /**
     * This flag is copied into generated list items and plays no part in equality.
     */
    var saved: Boolean = false

    /**
     * unique identifier for the advert
     */
    val id: String = ""

    /**
     * Reaches a list item only through generateListItem, and only when the
     * UPSELLING_AD_SEARCHRESULT attribute reads true.
     */
    private val upsellingOrganisationLogo: String? = null

    /**
     * position of this advert within its parent's list
     */
    var index: Int = 0

    /**
     * the list this advert belongs to, used to find the next advert
     */
    var parent: AdvertSummaryParent? = null

    /**
     * attribute values of this advert
     */
    val attributes: Attributes? = null

    val contextLinkList: ContextLinkList? = null

    val advertStatus: AdStatus? = null

    val adTypeId: Int = 0

    val verticalId: Int = 0

    val productId: Int = 0

    val description: String = ""

    val createdDate: String? = null

    val teaserAttributes: List<TeaserAttribute>? = null

    private val advertiserInfo: AdvertiserInfo? = null

    val advertImageList: AdvertImageList? = null

    val badges: List<JobBadgeDto>? = null

    /**
     * Linked child adverts; generateListItem converts each one recursively into the linkedAds of
     * the general item.
     */
    var children: AdvertSummaryList? = null

    /**
     * Returns true when the parent list has an entry after this one. It also returns true when the
     * parent carries a nextLink, so more entries can be loaded even at the end of the current
     * list. Without a parent it returns false.
     */
    fun hasNext(): Boolean {
        if (next() != null) {
            return true
        } else {
            if (parent != null) {
                if (parent!!.nextLink != null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the parent entry at index + 1, so index must match this advert's position in
     * parent.advertSummarys. For example, index 2 in a list of 3 gives 3 < 3, which is false, so
     * the result is null.
     */
    operator fun next(): AdvertSummary? {
        if (parent != null) {
            if (parent!!.advertSummarys != null) {
                if (index + 1 < parent!!.advertSummarys!!.size) {
                    return parent!!.advertSummarys!![index + 1]
                }
            }
        }
        return null
    }

    override fun toString(): String = description ?: ""

    /**
     * Both image URL getters read only the first image in the list and give null when there is no
     * image.
     */
    val mainImageUrl: String?
        get() = advertImageList?.advertImage?.firstOrNull()?.mainImageUrl

    val referenceImageUrl: String?
        get() = advertImageList?.advertImage?.firstOrNull()?.referenceImageUrl

    val selfLink: String?
        get() = contextLinkList?.selfLink

    /**
     * Looks up the link stored under the adDetailLink context name.
     */
    val adDetailLink: String?
        get() = contextLinkList?.getContext("adDetailLink")?.uri

    /**
     * When the highest quality is requested, the reference image is preferred and the main image
     * is used only if the reference is null; otherwise the main image is used.
     */
    fun getThumbnailUrl(shouldLoadHighestQuality: Boolean): String? = when {
        shouldLoadHighestQuality -> referenceImageUrl ?: mainImageUrl
        else -> mainImageUrl
    }

    /**
     * The item's position is index + idxResultSet; for example, index 3 in a result set starting
     * at 20 gives 23. Vertical 1 builds a jobs item, and every other vertical builds the general
     * item below.
     */
    fun generateListItem(verticalId: Int, idxResultSet: Int, folderItemId: Long, allowAdsInMotion: Boolean): AdvertSummaryListItem = when (verticalId) {
        // jobs vertical
        1 -> {
            val organization = attributes?.getAttributeValueOrDefault("ORGNAME", "")!!
            val locationTextValues = attributes?.getAttributeValues("LOCATION") ?: ""
            // A missing or non-numeric PUBLISHED value becomes -1.
            val publishedDate = attributes?.getAttributeValue("PUBLISHED")?.toLongOrNull() ?: -1L
            val employmentType = attributes?.getAttributeValue("EMPLOYMENT_TYPE") ?: ""

            AdvertSummaryJobsItem(
                    id,
                    index + idxResultSet,
                    description ?: "",
                    published,
                    publishedDate,
                    locationTextValues,
                    organization,
                    adDetailLink,
                    advertImageList,
                    saved,
                    saved,
                    attributes?.isTopJob() ?: false,
                    contextLinkList = contextLinkList,
                    badges = badges,
                    employmentType = employmentType)
        }
        else -> {
            var postCode = attributes?.getAttributeValueOrDefault("POSTCODE", "") ?: ""
            // The literal text null, compared case-sensitively, is treated as having no postcode.
            if (postCode.equals("null", ignoreCase = false)) {
                postCode = ""
            }

            val publishedDate = attributes?.getAttributeValue("PUBLISHED")?.toLongOrNull()
                    ?: -1L

            val priceForDisplay = attributes?.getAttributeValue("PRICE_FOR_DISPLAY")
                    ?: ""

            // toBoolean gives true only for the text true, in any letter case; a missing value
            // gives false.
            val p2pEnabled = attributes?.getAttributeValueOrDefault("p2penabled", null)?.toBoolean()
                    ?: false

            val virtualViewLinks = attributes?.getAttributeValues("VIRTUAL_VIEW_LINK")

            // Ads in motion need both the caller's permission and the attribute value
            // ad_in_motion, compared ignoring case. A missing value does not match, so the result
            // is false.
            val isAdInMotion = when {
                allowAdsInMotion -> attributes?.getAttributeValueOrDefault("UPSELLING_RESULT_LIST_AD_IN_MOTION", null)
                        .equals("ad_in_motion", ignoreCase = true)
                else -> false
            }

            val adInMotionScaleMode = attributes?.getAttributeValueOrDefault("UPSELLING_RESULT_LIST_AD_IN_MOTION_SCALE_MODE", null)

            // An unknown or missing scale mode falls back to CENTER_CROP, the same result as
            // aspect_fill.
            val scaleType = when {
                adInMotionScaleMode.equals("aspect_fit", ignoreCase = true) -> ImageView.ScaleType.FIT_CENTER
                adInMotionScaleMode.equals("aspect_fill", ignoreCase = true) -> ImageView.ScaleType.CENTER_CROP
                adInMotionScaleMode.equals("fill", ignoreCase = true) -> ImageView.ScaleType.FIT_XY
                else -> ImageView.ScaleType.CENTER_CROP
            }

            val mainImageUrls = ArrayList<String>()
            val referenceImageUrls = ArrayList<String>()

            // Image URL lists stay empty unless ad in motion is on; a missing url is an empty
            // entry, so the image order is kept.
            if (isAdInMotion) {
                val advertImages = advertImageList?.advertImage ?: ArrayList<AdvertImage>()
                advertImages.forEach {
                    mainImageUrls.add(it.mainImageUrl ?: "")
                    referenceImageUrls.add(it.referenceImageUrl ?: "")
                }
            }

            // These tracking links for the ad-in-motion events are used only when adInMotionInfo
            // is built.
            val logEventAdsInMotionFirstManualImageChange = contextLinkList?.getContext("logEventAdsInMotionFirstManualImageChange")?.uri
            val logEventAdsInMotionClicked = contextLinkList?.getContext("logEventAdsInMotionClicked")?.uri
            val logEventAdsInMotionViewed = contextLinkList?.getContext("logEventAdsInMotionViewed")?.uri

            val adInMotionInfo = if (isAdInMotion) {
                AdInMotionInfo(
                        mainImageUrls,
                        referenceImageUrls,
                        scaleType,
                        logEventAdsInMotionFirstManualImageChange,
                        logEventAdsInMotionClicked,
                        logEventAdsInMotionViewed)
            } else null

            // The logo is shown only if UPSELLING_AD_SEARCHRESULT reads true; a missing value
            // counts as false.
            val organizationLogo = when (attributes?.getAttributeValueOrDefault("UPSELLING_AD_SEARCHRESULT", null)?.toBoolean() ?: false) {
                true -> upsellingOrganisationLogo
                false -> null
            }

            val replaceExpiredAdLink = contextLinkList?.getContext("replaceExpiredAd")?.uri

            val bodyDynWithInnerHTMLRemoved = attributes?.getAttributeValueOrDefault("BODY_DYN", null)

            val activeUntil = attributes?.getAttributeValue("ACTIVE_UNTIL")
            val oldPrice = attributes?.getAttributeValue("OLD_PRICE_FOR_DISPLAY")

            val iadNumberOfChildren = attributes?.getAttributeValue("NUMBER_OF_CHILDREN")

            val location = attributes?.getAttributeValue("LOCATION")

            // A valid integer is formatted and given the m² unit. A non-integer size such as 72.5
            // makes toInt throw, so the error is logged and livingArea becomes null. In that case
            // linkedAdAttributes ends up as an empty list.
            val livingArea: String? = try {
                attributes?.getAttributeValue("ESTATE_SIZE/LIVING_AREA")
                        ?.toInt()
                        ?.let { formatAmount(it) }
                        ?.let { "$it m\u00b2" }
            } catch (e: Exception) {
                WhLogger.log(LogCategory.APP, null, e, "Error while executing safe{} block")
                null
            }
                        val unitTitle = attributes?.getAttributeValue("UNIT_TITLE")
            val childAdsLink = contextLinkList?.getUri("childAdsLink")
            val iadShareLink = contextLinkList?.getUri("iadShareLink")
            val bumped = attributes?.isBumped() ?: false

            // PRICE is parsed as a float and becomes 0 when missing or not a number, while a
            // missing or non-numeric DISTANCE becomes null.
            AdvertSummaryIadItem(
                    id,
                    adTypeId,
                    productId,
                    index + idxResultSet,
                    description ?: "",
                    bodyDynWithInnerHTMLRemoved,
                    priceForDisplay,
                    attributes?.getAttributeValue("PRICE")?.toFloatOrNull() ?: 0f,
                    createdDate,
                    AdDetail.Companion.isGiveAway(adTypeId, attributes),
                    advertImageList?.asAdvertImageUrlsList() ?: java.util.ArrayList(),
                    postCode,
                    publishedDate,
                    adDetailLink,
                    attributes?.getAttributeValue("DISTANCE")?.toDoubleOrNull(),
                    verticalId,
                    teaserAttributes,
                    advertiserInfo,
                    attributes?.isUpsellingHighlight() ?: false,
                    advertStatus,
                    attributes?.isTopAd() ?: false,
                    attributes?.isPremiumAd ?: false,
                    adInMotionInfo,
                    folderItemId,
                    contextLinkList?.getContext("getFolderSaveLinks")?.uri,
                    contextLinkList?.getContext("removeAdFromFolder")?.uri,
                    virtualViewLinks,
                    replaceExpiredAdLink,
                    organizationLogo,
                    activeUntil,
                    oldPrice = oldPrice,
                    isOfferBadgeEnabled = attributes?.isOfferBadgeEnabled() ?: false,
                    p2pEnabled = p2pEnabled,
                    advertImageList = advertImageList,
                    numberOfMatchingAds = iadNumberOfChildren,
                    location = location,
                    linkedAds = children?.let {
                        // Children are built with the same vertical and offset, with no folder
                        // item and with ads in motion allowed. This branch runs only for verticals
                        // other than 1, so the recursion also lands here and the cast to the
                        // general item type holds.
                        it.advertSummary?.map { advertSummary ->
                            advertSummary.generateListItem(verticalId, idxResultSet, 0L, true) as AdvertSummaryIadItem
                        }
                    },
                    isNewConstructionLinkedAd = false,
                    linkedAdTitle = unitTitle,
                    linkedAdAttributes = listOfNotNull(livingArea),
                    childAdsLink = childAdsLink,
                    shareLink = iadShareLink,
                    isBumped = bumped
            )
        }
    }

    /**
     * Reads PUBLISHED as epoch milliseconds and formats it as day and month. An empty or
     * non-numeric value gives an empty string.
     */
    val published: String
        get() {
            val publishedString = attributes!!.getAttributeValue("PUBLISHED")

            if (publishedString != null && publishedString.isNotEmpty()) {

                // SimpleDateFormat is not thread-safe, and this instance is shared by all adverts,
                // so format calls are serialized on it.
                synchronized(dateFormat) {
                    return try {
                        dateFormat.format(java.util.Date(publishedString.toLong()))
                    } catch (e: Exception) {
                        ""
                    }
                }
            }
            return ""
        }

    /**
     * Only id is compared, so the same advert with a different index, parent or saved flag still
     * counts as equal.
     */
    override fun equals(o: Any?): Boolean = o is AdvertSummary && id == o.id

    override fun hashCode(): Int = id.hashCode()

    companion object {

        private val serialVersionUID = -641180689047350471L

        // The pattern has no year: it gives a two-digit day, a dot, a two-digit month and a
        // trailing dot.
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("dd.MM.")
    }

}
