/*
 * Carries an error widget for the feed and converts it to and from an Android Parcel. Its type is
 * always ERROR_WIDGET, so the type is never written. The parcel starts with the title, then the
 * list index, a 0/1 link-list flag and the link list when present.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

data class FeedErrorWidgetModel(
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?
) : FeedWidgetModel {

    /**
     * Because type is outside the constructor, it takes no part in the generated equals, hashCode,
     * toString or copy.
     */
    override val type
        get() = FeedWidgetType.ERROR_WIDGET

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(listIndex)
        when (val array = contextLinkList) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                array.writeToParcel(dest, 0)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedErrorWidgetModel> = object : Parcelable.Creator<FeedErrorWidgetModel> {
            override fun createFromParcel(source: Parcel): FeedErrorWidgetModel = FeedErrorWidgetModel(
                 source.readString(),
                 source.readInt(),
                 if (source.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<FeedErrorWidgetModel?> = arrayOfNulls(size)
        }
    }
}
