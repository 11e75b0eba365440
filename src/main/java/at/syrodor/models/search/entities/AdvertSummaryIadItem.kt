/*
 * Holds one advert entry of a search result list and flattens it to and from an Android Parcel.
 * writeToParcel writes every constructor field in a fixed order, and the companion CREATOR reads
 * them back in exactly that order as constructor arguments, so both sides must change together.
 * Nullable numbers, nested objects and optional lists get a leading int flag (0 for null, 1 for
 * present), and lists also get a size. Linked ads are nested items of this same type and go
 * through the same writer and CREATOR recursively. A few computed properties pick the first
 * picture for thumbnails.
 */
package at.syrodor.models.search.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.AdStatus
import at.syrodor.models.common.AdvertImageList
import at.syrodor.models.common.AdvertImageUrls
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.model.AdvertiserInfo
import at.syrodor.models.model.TeaserAttribute

/**
 * Shared fields go to AdvertSummaryListItem. selfLink, favoriteState, isFirstSwipe, isFirstViewed
 * and isNewConstructionLinkedAd are var, so they can change after construction and are written
 * with their current values.
 */
class AdvertSummaryIadItem(override val adId: String, val adTypeId: Int, val productId: Int?, override val index: Int, override val title: String, val description: String?, val priceFormatted: String, val price: Float, val createdDate: String?, val isBapC2cGiveAway: Boolean, val pictureUrls: ArrayList<AdvertImageUrls>, val postcode: String, override val time: Long, var selfLink: String?, override val distance: Double?, val verticalId: Int, val teaserAttributes: List<TeaserAttribute>? = null, val advertiserInfo: AdvertiserInfo?, val isHighlight: Boolean, val advertStatus: AdStatus?, val isTopAd: Boolean, val isPremiumAd: Boolean, val adInMotionInfo: AdInMotionInfo?, override val folderItemId: Long, val favoriteFoldersUrl: String?, val defavoriteUrl: String?, val virtualViewLink: String?, val replaceExpiredAdURI: String?, val upsellingOrganisationLogoUrl: String?, val activeUntil: String?, override var favoriteState: FavoriteViewState = FavoriteViewState.NOT_SET, val oldPrice: String?, val isOfferBadgeEnabled: Boolean, var isFirstSwipe: Boolean = true, var isFirstViewed: Boolean = true, val p2pEnabled: Boolean = false, val advertImageList: AdvertImageList?, val numberOfMatchingAds: String?, val location: String?, val linkedAds: List<AdvertSummaryIadItem>?, var isNewConstructionLinkedAd: Boolean, val linkedAdTitle: String?, val linkedAdAttributes: List<String>?, val childAdsLink: String?, val shareLink: String?, val isBumped: Boolean) : AdvertSummaryListItem(adId, index, title, selfLink, distance, folderItemId, time, favoriteState) {
    companion object {
        const val DEFAULT_STRING = ""
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertSummaryIadItem> = object : Parcelable.Creator<AdvertSummaryIadItem> {
            override fun createFromParcel(parcel: Parcel): AdvertSummaryIadItem {
                // Arguments are read in the order writeToParcel wrote them. The !! reads match
                // fields that are non-null, so a parcel holding null there throws. Flagged values
                // read the flag first: a null productId was written as 0 and comes back null
                // without another read, while productId 7 was written as 1 then 7.
                return AdvertSummaryIadItem(parcel.readString()!!, parcel.readInt(), if ((parcel.readInt() == 0)) null else parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readFloat(), parcel.readString(), parcel.readInt() != 0, createAdvertImageUrlsModelList(parcel), parcel.readString()!!, parcel.readLong(), parcel.readString(), if ((parcel.readInt() == 0)) null else parcel.readDouble(), parcel.readInt(), createTeaserAttributeModelList(parcel), parcel.readSerializable() as AdvertiserInfo?, parcel.readInt() != 0, parcel.readSerializable() as AdStatus?, parcel.readInt() != 0, parcel.readInt() != 0, if ((parcel.readInt() == 0)) null else parcelableCreator<AdInMotionInfo>().createFromParcel(parcel), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), FavoriteViewState.valueOf(parcel.readString()!!), parcel.readString(),
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readSerializable() as AdvertImageList?, parcel.readString(), parcel.readString(),
                        createAdvertSummaryIadItemList(parcel), parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            // Required by Parcelable.Creator for building typed arrays; the slots start out null.
            override fun newArray(size: Int): Array<AdvertSummaryIadItem?> {
                return arrayOfNulls(size)
            }

            // Reads the null flag, then the size, then each nested item through CREATOR. This
            // matches the linkedAds block of writeToParcel.
            private fun createAdvertSummaryIadItemList(parcel: Parcel): ArrayList<AdvertSummaryIadItem>? {
                if (parcel.readInt() == 0) {
                    return null
                }
                var index = 0
                val listSize = parcel.readInt()
                val array: java.util.ArrayList<AdvertSummaryIadItem> = java.util.ArrayList<AdvertSummaryIadItem>(listSize)
                // With a do-while, this guard keeps a size of 0 from running the body once, so an
                // empty list comes back empty and not null.
                if (index != listSize) {
                    do {
                        array.add(CREATOR.createFromParcel(parcel))
                        ++index
                    } while (index != listSize)
                }
                return array
            }

            // Has no null flag because pictureUrls is non-null and is written as a bare size
            // followed by the items.
            private fun createAdvertImageUrlsModelList(parcel: Parcel): ArrayList<AdvertImageUrls> {
                var index = 0
                val listSize = parcel.readInt()
                val array: java.util.ArrayList<AdvertImageUrls> = java.util.ArrayList<AdvertImageUrls>(listSize)
                if (index != listSize) {
                    do {
                        array.add(parcel.readSerializable() as AdvertImageUrls)
                        ++index
                    } while (index != listSize)
                }
                return array
            }

            // Same flag, size and items layout as the teaserAttributes block of writeToParcel. A
            // flag of 0 gives null, while a flag of 1 with size 0 gives an empty list.
            private fun createTeaserAttributeModelList(parcel: Parcel): ArrayList<TeaserAttribute>? {
                if (parcel.readInt() == 0) {
                    return null
                }
                var index = 0
                val size: Int = parcel.readInt()
                val s: ArrayList<TeaserAttribute> = ArrayList<TeaserAttribute>(size)
                if (index != size) {
                    do {
                        s.add(parcel.readSerializable() as TeaserAttribute)
                        ++index
                    } while (index != size)
                }
                return s
            }
        }
    }

    // 16 is the ad type id of new construction projects
    val isNewConstructionProjectAd: Boolean
        get() = adTypeId == 16

    // Returns null when there are no pictures instead of failing on index 0.
    val firstPicture: AdvertImageUrls?
        get() = if (pictureUrls.isEmpty()) null else pictureUrls[0]

    val hasPicture: Boolean
        get() = !pictureUrls.isEmpty()

    // true picks largePictureUrl and false picks mediumPictureUrl, both from the first picture.
    // Either way the result is null when pictureUrls is empty.
    fun getThumbnailUrl(shouldLoadHighestQuality: Boolean): String? {
        return if (shouldLoadHighestQuality) if (firstPicture != null) firstPicture!!.largePictureUrl else null else if (firstPicture != null) firstPicture!!.mediumPictureUrl else null
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Any change to the order or encoding here needs the same change in CREATOR.createFromParcel,
    // or every later field is read from the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeInt(adTypeId)
        // A primitive int cannot mark null, so a 0 or 1 flag comes first.
        if (productId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productId)
        }
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(priceFormatted)
        dest.writeFloat(price)
        dest.writeString(createdDate)
        dest.writeInt(if (isBapC2cGiveAway) 1 else 0)
        // The size is written even when it is 0, so the reader always finds a count here.
        val listSizeURL: Int = pictureUrls.size
        dest.writeInt(listSizeURL)
        if (listSizeURL != 0) {
            for (url in pictureUrls) {
                dest.writeSerializable(url)
            }
        }
        dest.writeString(postcode)
        dest.writeLong(time)
        dest.writeString(selfLink)
        // A null distance takes one int; a present one takes an int flag plus a double.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        dest.writeInt(verticalId)
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 then 0.
        if (teaserAttributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSizeTA = teaserAttributes.size
            dest.writeInt(listSizeTA)
            if (listSizeTA != 0) {
                for (ta in teaserAttributes) {
                    dest.writeSerializable(ta)
                }
            }
        }
        // Serialized objects are written directly, because writeSerializable records null itself
        // and readSerializable returns it.
        dest.writeSerializable(advertiserInfo)
        dest.writeInt(if (isHighlight) 1 else 0)
        dest.writeSerializable(advertStatus)
        dest.writeInt(if (isTopAd) 1 else 0)
        dest.writeInt(if (isPremiumAd) 1 else 0)
        // The nested info writes its own fields inline, and the reader rebuilds them with
        // parcelableCreator after checking the flag.
        if (adInMotionInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adInMotionInfo.writeToParcel(dest, flags)
        }
        dest.writeLong(folderItemId)
        dest.writeString(favoriteFoldersUrl)
        dest.writeString(defavoriteUrl)
        dest.writeString(virtualViewLink)
        dest.writeString(replaceExpiredAdURI)
        dest.writeString(upsellingOrganisationLogoUrl)
        dest.writeString(activeUntil)
        // The enum is stored by constant name and restored with valueOf, which throws
        // IllegalArgumentException for a name it does not know.
        dest.writeString(favoriteState.name)
        dest.writeString(oldPrice)
        dest.writeInt(if (isOfferBadgeEnabled) 1 else 0)
        dest.writeInt(if (isFirstSwipe) 1 else 0)
        dest.writeInt(if (isFirstViewed) 1 else 0)
        dest.writeInt(if (p2pEnabled) 1 else 0)
        dest.writeSerializable(advertImageList)
        dest.writeString(numberOfMatchingAds)
        dest.writeString(location)
        // Each linked ad writes its own linkedAds in turn, so nesting is encoded depth first and
        // read back in the same depth-first order.
        if (linkedAds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = linkedAds.size
            dest.writeInt(listSize)
            if (listSize != 0) {
                for (ia in linkedAds) {
                    ia.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(if (isNewConstructionLinkedAd) 1 else 0)
        dest.writeString(linkedAdTitle)
        // writeStringList encodes null itself, and createStringArrayList on the reading side
        // returns null for it, so no extra flag is needed.
        dest.writeStringList(linkedAdAttributes)
        dest.writeString(childAdsLink)
        dest.writeString(shareLink)
        // This is the last field written and must stay the last argument read in createFromParcel.
        dest.writeInt(if (isBumped) 1 else 0)
    }
}
