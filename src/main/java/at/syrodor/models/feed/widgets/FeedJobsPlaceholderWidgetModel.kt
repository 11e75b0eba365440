/*
 * Carries a jobs placeholder widget for the feed and converts it to and from an Android Parcel. It
 * uses the same layout as the other feed widgets: type name, title, list index, a 0/1 flag and the
 * link list when present.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedJobsPlaceholderWidgetModel(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?,
) : FeedWidgetModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        @Suppress("USELESS_CAST")
        when (val thisRef = contextLinkList) {
            null -> dest.writeInt(0)
            else -> {
                // The reader checks this flag before calling ContextLinkList.CREATOR, so the flag
                // must come before the list data.
                dest.writeInt(1)
                thisRef.writeToParcel(dest, 0)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedJobsPlaceholderWidgetModel> = object : Parcelable.Creator<FeedJobsPlaceholderWidgetModel> {
            override fun createFromParcel(source: Parcel): FeedJobsPlaceholderWidgetModel = FeedJobsPlaceholderWidgetModel(
                 FeedWidgetType.valueOf(source.readString()!!),
                 source.readString(),
                 source.readInt(),
                 if (source.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(source) else null
            )
            // Gives an all-null array of the requested size for callers that read arrays of this
            // widget.
            override fun newArray(size: Int): Array<FeedJobsPlaceholderWidgetModel?> = arrayOfNulls(size)
        }
    }
}
