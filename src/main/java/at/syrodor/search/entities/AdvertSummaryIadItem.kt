/*
 * Holds one advert summary and moves it across Android Parcels. writeToParcel writes every field
 * in a fixed order, and AdvertSummaryIadItemCreator.createFromParcel reads them back in exactly
 * that order, so the two must always be changed together. Booleans travel as 1/0 ints. The
 * nullable productId, distance and adInMotionInfo travel as a 1/0 presence flag followed by the
 * value only when present. pictureUrls travels as a count followed by each serialized entry. adId,
 * index, title, selfLink, distance and folderItemId are also handed to AdvertSummaryListItem,
 * whose writeToParcel is overridden here without being called.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.favorite.FavoriteView
import at.syrodor.model.common.AdvertImageUrls
import at.syrodor.model.common.Status
import at.syrodor.search.model.AdvertiserInfo

/**
 * selfLink becomes the base class's adDetailLink. favoriteState, isFirstSwipe and isFirstViewed
 * are mutable, so a parcel captures whatever they hold when written. When omitted, they default to
 * NOT_SET, true and true.
 */
class AdvertSummaryIadItem(
    override val adId: String,
    val adTypeId: Int,
    val productId: Int?,
    override val index: Int,
    override val title: String,
    val description: String?,
    val priceFormatted: String,
    val isBapC2cGiveAway: Boolean,
    val pictureUrls: ArrayList<AdvertImageUrls>,
    val postcode: String,
    val time: Long,
    val selfLink: String?,
    override val distance: Double?,
    val verticalId: Int,
    val attributeOne: String?,
    val attributeTwo: String?,
    val attributeThree: String?,
    val advertiserInfo: AdvertiserInfo?,
    val isHighlight: Boolean,
    val advertStatus: Status?,
    val isTopAd: Boolean,
    val adInMotionInfo: AdInMotionInfo?,
    override val folderItemId: Long,
    val favoriteFoldersUrl: String?,
    val defavoriteUrl: String?,
    val virtualViewLink: String?,
    val replaceExpiredAdURI: String?,
    val upsellingOrganisationLogoUrl: String?,
    val activeUntil: String?,
    var favoriteState: FavoriteView.State = FavoriteView.State.NOT_SET,
    val oldPrice: String?,
    var isFirstSwipe: Boolean = true,
    var isFirstViewed: Boolean = true
) : AdvertSummaryListItem(adId, index, title, selfLink, distance, folderItemId) {

    /**
     * Element 0 of pictureUrls, or null for an empty list, so callers never index an empty list.
     */
    val firstPicture: AdvertImageUrls?
        get() = if (pictureUrls.isEmpty()) null else pictureUrls[0]

    val hasPicture: Boolean
        get() = pictureUrls.isNotEmpty()

    /**
     * 0 means the flattened form contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeInt(adTypeId)
        // Example: productId 42 writes 1 then 42, while null writes only 0. The reader reads the
        // second int only after a nonzero flag.
        if (productId != null) {
            dest.writeInt(1)
            dest.writeInt(productId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(priceFormatted)
        dest.writeInt(if (isBapC2cGiveAway) 1 else 0)
        // The size goes first so the reader knows how many entries follow; an empty list writes
        // just 0.
        dest.writeInt(pictureUrls.size)
        for (pictureUrl in pictureUrls) {
            dest.writeSerializable(pictureUrl)
        }
        dest.writeString(postcode)
        dest.writeLong(time)
        dest.writeString(selfLink)
        // A local copy lets the null check and the write use the same value.
        val distance = this.distance
        if (distance != null) {
            dest.writeInt(1)
            dest.writeDouble(distance)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(verticalId)
        dest.writeString(attributeOne)
        dest.writeString(attributeTwo)
        dest.writeString(attributeThree)
        // The value may be null; the reader casts the result to AdvertiserInfo? and so accepts
        // null.
        dest.writeSerializable(advertiserInfo)
        dest.writeInt(if (isHighlight) 1 else 0)
        dest.writeSerializable(advertStatus)
        dest.writeInt(if (isTopAd) 1 else 0)
        if (adInMotionInfo != null) {
            dest.writeInt(1)
            // AdInMotionInfo writes its fields inline here, so AdInMotionInfo.CREATOR must consume
            // exactly what it writes or every later field is misread.
            adInMotionInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeLong(folderItemId)
        dest.writeString(favoriteFoldersUrl)
        dest.writeString(defavoriteUrl)
        dest.writeString(virtualViewLink)
        dest.writeString(replaceExpiredAdURI)
        dest.writeString(upsellingOrganisationLogoUrl)
        dest.writeString(activeUntil)
        // Stored by constant name and rebuilt with valueOf, so the string must match a
        // FavoriteView.State constant or reading throws.
        dest.writeString(favoriteState.name)
        dest.writeString(oldPrice)
        dest.writeInt(if (isFirstSwipe) 1 else 0)
        dest.writeInt(if (isFirstViewed) 1 else 0)
    }

    /**
     * Reads fields strictly in writeToParcel's order; any mismatch shifts every later read.
     */
    class AdvertSummaryIadItemCreator : Parcelable.Creator<AdvertSummaryIadItem> {

        override fun createFromParcel(source: Parcel): AdvertSummaryIadItem {
            val adId = source.readString()
            val adTypeId = source.readInt()
            val productId = if (source.readInt() != 0) source.readInt() else null
            val index = source.readInt()
            val title = source.readString()
            val description = source.readString()
            val priceFormatted = source.readString()
            val isBapC2cGiveAway = source.readInt() != 0

            // The loop runs exactly this many times. For example, 3 gives i = 3, 2, 1, and 0
            // leaves the list empty.
            val pictureUrlsDimension = source.readInt()
            val pictureUrls = ArrayList<AdvertImageUrls>(pictureUrlsDimension)
            for (i in pictureUrlsDimension downTo 1) {
                pictureUrls.add(source.readSerializable() as AdvertImageUrls)
            }

            val postcode = source.readString()
            val time = source.readLong()
            val selfLink = source.readString()
            // Same flag-then-value pattern as productId; with flag 0 nothing further is read and
            // distance is null.
            val distance = if (source.readInt() != 0) source.readDouble() else null
            val verticalId = source.readInt()
            val attributeOne = source.readString()
            val attributeTwo = source.readString()
            val attributeThree = source.readString()
            val advertiserInfo = source.readSerializable() as AdvertiserInfo?
            val highlight = source.readInt() != 0
            val advertStatus = source.readSerializable() as Status?
            val topAd = source.readInt() != 0
            var adInMotionInfo: AdInMotionInfo? = null
            if (source.readInt() != 0) {
                adInMotionInfo = AdInMotionInfo.CREATOR.createFromParcel(source)
            }
            val folderItemId = source.readLong()
            val favoriteFoldersUrl = source.readString()
            val defavoriteUrl = source.readString()
            val virtualViewLink = source.readString()
            val replaceExpiredAdURI = source.readString()
            val upsellingOrganisationLogoUrl = source.readString()
            val activeUntil = source.readString()
            // A missing state string fails here with a NullPointerException before valueOf runs.
            val favoriteState = FavoriteView.State.valueOf(source.readString()!!)
            val oldPrice = source.readString()
            val isFirstSwipe = source.readInt() != 0
            val isFirstViewed = source.readInt() != 0
            // adId, title, priceFormatted and postcode must be non-null in the constructor, so a
            // null read for any of them throws here.
            return AdvertSummaryIadItem(
                adId = adId!!, adTypeId = adTypeId, productId = productId,
                index = index, title = title!!, description = description,
                priceFormatted = priceFormatted!!,
                isBapC2cGiveAway = isBapC2cGiveAway, pictureUrls = pictureUrls,
                postcode = postcode!!, time = time,
                selfLink = selfLink,
                distance = distance,
                verticalId = verticalId, attributeOne = attributeOne, attributeTwo = attributeTwo,
                attributeThree = attributeThree, advertiserInfo = advertiserInfo,
                isHighlight = highlight, advertStatus = advertStatus, isTopAd = topAd,
                adInMotionInfo = adInMotionInfo, folderItemId = folderItemId,
                favoriteFoldersUrl = favoriteFoldersUrl, defavoriteUrl = defavoriteUrl,
                virtualViewLink = virtualViewLink, replaceExpiredAdURI = replaceExpiredAdURI,
                upsellingOrganisationLogoUrl = upsellingOrganisationLogoUrl, activeUntil = activeUntil,
                favoriteState = favoriteState, oldPrice = oldPrice, isFirstSwipe = isFirstSwipe,
                isFirstViewed = isFirstViewed
            )
        }

        override fun newArray(size: Int): Array<AdvertSummaryIadItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val DEFAULT_STRING = ""
        const val DEFAULT_TIME = -1L

        @JvmField
        val CREATOR: Parcelable.Creator<AdvertSummaryIadItem> = AdvertSummaryIadItemCreator()
    }
}
