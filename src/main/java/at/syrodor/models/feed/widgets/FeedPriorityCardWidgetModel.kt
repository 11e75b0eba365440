/*
 * Holds the shared widget fields for a priority card and writes them to a Parcel by hand. Type
 * name, title and list index go first, then a presence flag and the context link list when there
 * is one. The CREATOR mirrors that sequence, so reordering either side would misread every later
 * value.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedPriorityCardWidgetModel(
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
        // With no flag the reader could not tell a missing list from the next bytes. A null list
        // writes only 0.
        if (contextLinkList != null) {
            dest.writeInt(1)
            contextLinkList.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedPriorityCardWidgetModel> =
            object : Parcelable.Creator<FeedPriorityCardWidgetModel> {
                override fun createFromParcel(`in`: Parcel): FeedPriorityCardWidgetModel {
                    // Reads run in the written order. The fourth read is the presence flag, and a
                    // ContextLinkList is parsed only when it is non-zero.
                    return FeedPriorityCardWidgetModel(
                        FeedWidgetType.valueOf(`in`.readString()!!),
                        `in`.readString(),
                        `in`.readInt(),
                        if (`in`.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(`in`) else null
                    )
                }

                override fun newArray(size: Int): Array<FeedPriorityCardWidgetModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
