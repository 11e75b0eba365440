/*
 * Holds a feed widget that carries an optional list of search entries next to the shared widget
 * fields, and turns it into an Android Parcel and back by hand. writeToParcel writes the type
 * name, title and list index. It then writes an int presence flag before each nullable part. The
 * CREATOR reads the same values in the same order, so a field added on one side must be added at
 * the same position on the other.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedLastSearchWidgetModel(
        override val type: FeedWidgetType,
        override val title: String?,
        override val listIndex: Int,
        override val contextLinkList: ContextLinkList?,
        val searches: List<FeedSearchModel>?
) : FeedWidgetModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        // The 1/0 flag comes before the nested list so that the reader knows whether to parse a
        // ContextLinkList or to return null.
        if (contextLinkList != null) {
            dest.writeInt(1)
            contextLinkList.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (searches != null) {
            dest.writeInt(1)
            // The size follows the flag so the reader knows how many entries come next. An empty
            // list writes flag 1 and size 0 and comes back as an empty, non-null list.
            dest.writeInt(searches.size)
            for (searchModel in searches) {
                searchModel.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedLastSearchWidgetModel> = object : Parcelable.Creator<FeedLastSearchWidgetModel> {
            override fun createFromParcel(`in`: Parcel): FeedLastSearchWidgetModel {
                // Kotlin evaluates these arguments left to right, which matches the write order.
                // valueOf throws if the stored name is not a FeedWidgetType constant.
                return FeedLastSearchWidgetModel(
                        FeedWidgetType.valueOf(`in`.readString()!!),
                        `in`.readString(),
                        `in`.readInt(),
                        if (`in`.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(`in`) else null,
                        if (`in`.readInt() != 0) ArrayList<FeedSearchModel>().apply {
                            // The countdown only repeats the read the stored number of times. With
                            // size 3 it runs for 3, 2 and 1, adding entries in the order they were
                            // written.
                            for (i in `in`.readInt().downTo(1)) {
                                add(FeedSearchModel.CREATOR.createFromParcel(`in`))
                            }
                        } else null
                )
            }

            override fun newArray(size: Int): Array<FeedLastSearchWidgetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
