/*
 * Represents a feed widget whose type is always UNKNOWN_WIDGET and keeps only its title, list
 * position and optional context links, moving them through an Android Parcel. CREATOR must read in
 * the order the writer uses: title, listIndex, then a 1/0 flag, with the context links following
 * only when the flag is nonzero.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

data class FeedUnknownWidgetModel(

        override val title: String?,
        override val listIndex: Int,
        override val contextLinkList: ContextLinkList?

) : FeedWidgetModel, Parcelable {

    /**
     * type is never written to the parcel. Because it is fixed, it comes back the same after
     * unparcelling.
     */
    override val type: FeedWidgetType
        get() = FeedWidgetType.UNKNOWN_WIDGET

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(listIndex)
        // The flag lets createFromParcel tell an absent list (0) from one whose fields follow (1).
        if (contextLinkList != null) {
            parcel.writeInt(1)
            contextLinkList.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedUnknownWidgetModel> = object : Parcelable.Creator<FeedUnknownWidgetModel> {

            override fun createFromParcel(parcel: Parcel): FeedUnknownWidgetModel {
                return FeedUnknownWidgetModel(
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<FeedUnknownWidgetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
