/*
 * Describes one ad in a search result list and copies it across an Android Parcel. It adds ad
 * type, price, pictures, location, advertiser, status, motion-image and favorite data to the
 * fields kept by AdvertSummaryListItem. writeToParcel writes thirty values in a fixed order and
 * the secondary constructor reads them in the same order, so adding or moving a field means
 * changing both. CREATOR rebuilds items from a parcel through that constructor.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.common.AdvertImageUrls
import at.syrodor.model.common.Status
import at.syrodor.models.model.AdvertiserInfo
import common.core.parcel.ParcelHelper

class AdvertSummaryIadItem(
    adId: String,
    val adTypeId: Int,
    val productId: Int?,
    index: Int,
    title: String,
    val description: String?,
    val priceFormatted: String,
    val isBapC2cGiveAway: Boolean,
    val pictureUrls: ArrayList<AdvertImageUrls>,
    val postcode: String,
    val time: Long,
    adDetailLink: String?,
    distance: Double?,
    val verticalId: Int,
    val attribute1: String?,
    val attribute2: String?,
    val attribute3: String?,
    val advertiserInfo: AdvertiserInfo?,
    val isHighlight: Boolean,
    val advertStatus: Status?,
    val isTopAd: Boolean,
    val adInMotionInfo: AdInMotionInfo?,
    folderItemId: Long,
    val favoriteFoldersUrl: String?,
    val defavoriteUrl: String?,
    val virtualViewLink: String?,
    val replaceExpiredAdURI: String?,
    val upsellingOrganisationLogoUrl: String?,
    val activeUntil: String?,
    val oldPrice: String?
) : AdvertSummaryListItem(adId, index, title, adDetailLink, distance, folderItemId), Parcelable {

    /**
     * The order mirrors writeToParcel field by field. Fields read with !! must have been written
     * non-null. The nullable Int, nullable Double and Boolean values go through ParcelHelper, so
     * each read pairs with its matching ParcelHelper write.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readInt(),
        ParcelHelper.readNullableInt(parcelIn),
        parcelIn.readInt(),
        parcelIn.readString()!!,
        parcelIn.readString(),
        parcelIn.readString()!!,
        ParcelHelper.readBoolean(parcelIn),
        parcelIn.readSerializable() as ArrayList<AdvertImageUrls>,
        parcelIn.readString()!!,
        parcelIn.readLong(),
        parcelIn.readString(),
        ParcelHelper.readNullableDouble(parcelIn),
        parcelIn.readInt(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readSerializable() as AdvertiserInfo?,
        ParcelHelper.readBoolean(parcelIn),
        parcelIn.readSerializable() as Status?,
        ParcelHelper.readBoolean(parcelIn),
        parcelIn.readParcelable(AdInMotionInfo::class.java.classLoader),
        parcelIn.readLong(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString()
    )

    /**
     * These two flags are not written to the parcel, so an item rebuilt from one starts with both
     * set to true again.
     */
    var isFirstSwipe = true
    var isFirstViewed = true

    /**
     * Returns null instead of throwing when there are no pictures.
     */
    val firstPicture: AdvertImageUrls?
        get() = if (pictureUrls.isEmpty()) null else pictureUrls[0]

    val hasPicture: Boolean
        get() = !pictureUrls.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null parcel leaves nothing written.
        if (parcel != null) {
            parcel.writeString(adId)
            parcel.writeInt(adTypeId)
            ParcelHelper.writeNullableInt(parcel, productId)
            parcel.writeInt(index)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(priceFormatted)
            ParcelHelper.writeBoolean(parcel, isBapC2cGiveAway)
            // The picture list is Java-serialized as a whole, so its AdvertImageUrls elements must
            // be serializable for this write to succeed.
            parcel.writeSerializable(pictureUrls)
            parcel.writeString(postcode)
            parcel.writeLong(time)
            parcel.writeString(adDetailLink)
            ParcelHelper.writeNullableDouble(parcel, distance)
            parcel.writeInt(verticalId)
            parcel.writeString(attribute1)
            parcel.writeString(attribute2)
            parcel.writeString(attribute3)
            parcel.writeSerializable(advertiserInfo)
            ParcelHelper.writeBoolean(parcel, isHighlight)
            parcel.writeSerializable(advertStatus)
            ParcelHelper.writeBoolean(parcel, isTopAd)
            // The nested motion info is written as a Parcelable and read back with its own class's
            // loader. A null value is allowed both here and on read.
            parcel.writeParcelable(adInMotionInfo, 0)
            parcel.writeLong(folderItemId)
            parcel.writeString(favoriteFoldersUrl)
            parcel.writeString(defavoriteUrl)
            parcel.writeString(virtualViewLink)
            parcel.writeString(replaceExpiredAdURI)
            parcel.writeString(upsellingOrganisationLogoUrl)
            parcel.writeString(activeUntil)
            parcel.writeString(oldPrice)
        }
    }

    companion object {
        const val DEFAULT_TIME: Long = -1
        const val DEFAULT_STRING = ""

        @JvmField
        val CREATOR: Parcelable.Creator<AdvertSummaryIadItem> =
            object : Parcelable.Creator<AdvertSummaryIadItem> {
                override fun createFromParcel(parcel: Parcel): AdvertSummaryIadItem {
                    return AdvertSummaryIadItem(parcel)
                }

                override fun newArray(size: Int): Array<AdvertSummaryIadItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
