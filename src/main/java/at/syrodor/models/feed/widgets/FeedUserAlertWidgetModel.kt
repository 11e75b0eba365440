/*
 * Represents a feed widget with a type, title, list position, optional context links and an
 * optional list of FeedUserAlertModel entries, and flattens it to and from an Android Parcel. The
 * type travels as its enum name and is restored with valueOf. The list is written as a 1/0
 * presence flag, then a count, then each entry's own writeToParcel output in sequence.
 * createFromParcel reads the same layout back, relying on FeedUserAlertModel.CREATOR to consume
 * exactly what each entry wrote.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedUserAlertWidgetModel(
        override val type: FeedWidgetType,
        override val title: String?,
        override val listIndex: Int,
        override val contextLinkList: ContextLinkList?,
        val searchAgents: List<FeedUserAlertModel>?) : FeedWidgetModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // valueOf on the reading side throws if no FeedWidgetType constant has the name read back.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeInt(listIndex)
        if (contextLinkList != null) {
            parcel.writeInt(1)
            contextLinkList.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A null list writes only 0. An empty list writes 1 then a size of 0, so it comes back as
        // an empty list, not null.
        if (searchAgents != null) {
            parcel.writeInt(1)
            parcel.writeInt(searchAgents.size)
            // Entries are written inline with no per-item flag, so the count written earlier must
            // equal the number of entries that follow.
            for (saved in searchAgents) {
                saved.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedUserAlertWidgetModel> = object : Parcelable.Creator<FeedUserAlertWidgetModel> {

            override fun createFromParcel(parcel: Parcel): FeedUserAlertWidgetModel {
                return FeedUserAlertWidgetModel(
                        type = FeedWidgetType.valueOf(parcel.readString()!!),
                        title = parcel.readString(),
                        listIndex = parcel.readInt(),
                        contextLinkList = if (parcel.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(parcel) else null,
                        searchAgents = if (parcel.readInt() != 0) {
                            // For example, the stream 1, 2, entry, entry reads a size of 2 and
                            // calls FeedUserAlertModel.CREATOR twice, each call consuming one
                            // entry's fields.
                            val size = parcel.readInt()
                            val searchAgents = ArrayList<FeedUserAlertModel>(size)
                            for (i in 0 until size) {
                                searchAgents.add(FeedUserAlertModel.CREATOR.createFromParcel(parcel))
                            }
                            searchAgents
                        } else null)
            }

            override fun newArray(size: Int): Array<FeedUserAlertWidgetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
