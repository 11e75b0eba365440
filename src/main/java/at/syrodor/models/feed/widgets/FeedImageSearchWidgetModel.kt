/*
 * Carries an image-search widget for the feed and converts it to and from an Android Parcel. The
 * parcel holds the type name, title and list index, then a flag of 0 or 1 that tells whether
 * link-list data follows.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedImageSearchWidgetModel(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?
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
                dest.writeInt(1)
                thisRef.writeToParcel(dest, 0)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedImageSearchWidgetModel> = object : Parcelable.Creator<FeedImageSearchWidgetModel> {
            // Reads the fields in the order writeToParcel wrote them. For example, a widget with
            // no link list is stored as type, title, index and flag 0, and its link list comes
            // back as null.
            override fun createFromParcel(source: Parcel): FeedImageSearchWidgetModel = FeedImageSearchWidgetModel(
                FeedWidgetType.valueOf(source.readString()!!),
                 source.readString(),
                 source.readInt(),
                 if (source.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<FeedImageSearchWidgetModel?> = arrayOfNulls(size)
        }
    }
}
