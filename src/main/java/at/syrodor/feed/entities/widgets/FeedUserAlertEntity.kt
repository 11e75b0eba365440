/*
 * Carries a user alert widget's data as a Parcelable: the same fields as the search entity, plus
 * the seller's ad count and a follow flag. createFromModel copies each field from a
 * FeedUserAlertModel. writeToParcel and ParcelCreator must keep an identical field order.
 * getVerticalId takes the vertical id from the first ad, and getSellerProfileImageUri picks one
 * URI out of the context links.
 */
package at.syrodor.feed.entities.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.widgets.FeedUserAlertModel
import at.syrodor.models.model.AdvertSummaryList

data class FeedUserAlertEntity(
    val id: Int? = null,
    val keyword: String? = null,
    var infoText: String? = null,
    val attributes: Attributes? = null,
    val ads: AdvertSummaryList? = null,
    val contextLinkList: ContextLinkList? = null,
    val numberOfAdsOfSeller: Int = 0,
    val followUser: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Same layout as the search entity up to the link list. The seller ad count and the follow
     * flag come after it, so both sides must keep these two last and in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the value only when id is set
        parcel.writeInt(id?.let { 1 } ?: 0)
        id?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(keyword)
        parcel.writeString(infoText)
        parcel.writeSerializable(attributes)
        parcel.writeSerializable(ads)
        parcel.writeParcelable(contextLinkList, flags)
        parcel.writeInt(numberOfAdsOfSeller)
        // The Boolean is stored as an int: true writes 1 and false writes 0.
        parcel.writeInt(if (followUser) 1 else 0)
    }

    companion object {
        fun createFromModel(model: FeedUserAlertModel) = with(model) {
            FeedUserAlertEntity(
                id = id,
                keyword = keyword,
                infoText = infoText,
                attributes = attributes,
                ads = ads,
                contextLinkList = contextLinkList,
                numberOfAdsOfSeller = numberOfAdsOfSeller,
                followUser = followUser
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FeedUserAlertEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<FeedUserAlertEntity> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The id flag decides whether a second int is consumed. followUser is true for any
            // nonzero int, so 1 gives true and 0 gives false.
            FeedUserAlertEntity(
                id = if (readInt() != 0) readInt() else null,
                keyword = readString(),
                infoText = readString(),
                attributes = readSerializable() as Attributes?,
                ads = readSerializable() as AdvertSummaryList?,
                contextLinkList = readParcelable(FeedUserAlertEntity::class.java.classLoader),
                numberOfAdsOfSeller = readInt(),
                followUser = readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FeedUserAlertEntity>(size)
    }

    /**
     * Returns the first advert summary's verticalId, or 0 when ads or its list is null or the list
     * is empty.
     */
    fun getVerticalId() = ads?.advertSummary?.takeIf { it.isNotEmpty() }?.get(0)?.verticalId ?: 0
    /**
     * Looks up the context stored under the key sellerProfileImageUri and returns its uri. It
     * returns null when the link list is null or has no context for that key.
     */
    fun getSellerProfileImageUri(): String? {
        contextLinkList?.getContext("sellerProfileImageUri")?.let {
            return it.uri
        }
        return null
    }

}
