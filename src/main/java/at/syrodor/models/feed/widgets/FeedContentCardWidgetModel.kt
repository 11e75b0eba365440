/*
 * Carries one content-card widget of the feed and converts it to and from an Android Parcel.
 * writeToParcel writes the type name, title, list index, a 0/1 presence flag and then the link
 * list. The CREATOR reads the same fields in the same order, so both sides must change together.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedContentCardWidgetModel(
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
            // A null link list writes only the flag 0. The reader sees 0 and returns null without
            // reading further.
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                thisRef.writeToParcel(dest, 0)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedContentCardWidgetModel> = object : Parcelable.Creator<FeedContentCardWidgetModel> {
            // valueOf throws if the stored name is null or no longer matches an enum constant.
            override fun createFromParcel(source: Parcel): FeedContentCardWidgetModel = FeedContentCardWidgetModel(
                FeedWidgetType.valueOf(source.readString()!!),
                 source.readString(),
                 source.readInt(),
                 if (source.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<FeedContentCardWidgetModel?> = arrayOfNulls(size)
        }
    }
}
