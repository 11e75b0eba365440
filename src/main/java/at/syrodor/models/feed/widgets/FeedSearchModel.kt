/*
 * Carries an optional id, keyword, info text, attributes, ads and context links, and flattens them
 * to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order. The nullable id and contextLinkList are each preceded by an int flag, 1 when
 * a value follows and 0 when it doesn't, while attributes and ads go through Java serialization.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList

data class FeedSearchModel constructor(
        val id: Int? = null,
        val keyword: String? = null,
        var infoText: String? = null,
        val attributes: Attributes? = null,
        val ads: AdvertSummaryList? = null,
        val contextLinkList: ContextLinkList? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int cannot be written as it stands, so a flag comes first. For example, id =
        // 7 writes 1 then 7, and id = null writes only 0.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(keyword)
        parcel.writeString(infoText)
        // writeSerializable also records null, so attributes and ads need no presence flag of
        // their own.
        parcel.writeSerializable(attributes)
        parcel.writeSerializable(ads)
        if (contextLinkList != null) {
            parcel.writeInt(1)
            // ContextLinkList writes its fields inline, so its CREATOR must read them at exactly
            // this point in the stream.
            contextLinkList.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedSearchModel> = object : Parcelable.Creator<FeedSearchModel> {

            override fun createFromParcel(parcel: Parcel): FeedSearchModel {
                // Kotlin evaluates arguments left to right, so each read consumes the parcel in
                // the order writeToParcel wrote it. Any nonzero flag counts as present.
                return FeedSearchModel(
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as Attributes?,
                        parcel.readSerializable() as AdvertSummaryList?,
                        if (parcel.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<FeedSearchModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
