/*
 * Carries the same fields as FeedSearchModel plus a seller ad count and a follow flag, and
 * flattens them to and from an Android Parcel. The layout repeats FeedSearchModel's six entries,
 * with flags for id and contextLinkList, then appends numberOfAdsOfSeller and followUser as ints.
 * createFromParcel reads them back in exactly that order. FeedUserAlertWidgetModel writes several
 * of these back to back, so any change in layout here shifts every field read after it.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList

data class FeedUserAlertModel constructor(
        val id: Int? = null,
        val keyword: String? = null,
        var infoText: String? = null,
        val attributes: Attributes? = null,
        val ads: AdvertSummaryList? = null,
        val contextLinkList: ContextLinkList? = null,
        val numberOfAdsOfSeller: Int = 0,
        val followUser: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1/0 flag precedes id so that a null id can be told apart from a present one on
        // reading.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(keyword)
        parcel.writeString(infoText)
        parcel.writeSerializable(attributes)
        parcel.writeSerializable(ads)
        if (contextLinkList != null) {
            parcel.writeInt(1)
            contextLinkList.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(numberOfAdsOfSeller)
        // followUser is stored as int 1 or 0, and the reader maps any nonzero int back to true.
        parcel.writeInt(if (followUser) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedUserAlertModel> = object : Parcelable.Creator<FeedUserAlertModel> {

            override fun createFromParcel(source: Parcel): FeedUserAlertModel {
                // id is read as a flag then a value. For example, the stream 1, 42 gives id 42,
                // while 0 gives null and consumes nothing more.
                return FeedUserAlertModel(
                        if (source.readInt() != 0) source.readInt() else null,
                        source.readString(), source.readString(),
                        source.readSerializable() as Attributes?,
                        source.readSerializable() as AdvertSummaryList?,
                        if (source.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(source) else null,
                        source.readInt(),
                        source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FeedUserAlertModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
