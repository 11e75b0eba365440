/*
 * Carries the feed widget shown when favorites are empty and converts it to and from an Android
 * Parcel. Fields go out as type name, title, list index, a 0/1 flag and, when the flag is 1, the
 * link list. The CREATOR reads them back in that order.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedFavoritesEmptyWidgetModel(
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
                // Flag 1 tells createFromParcel that link-list data follows and must be read
                // through ContextLinkList.CREATOR.
                dest.writeInt(1)
                thisRef.writeToParcel(dest, 0)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedFavoritesEmptyWidgetModel> = object : Parcelable.Creator<FeedFavoritesEmptyWidgetModel> {
            // A null or unknown type name makes the non-null assertion or valueOf throw, so enum
            // names already stored in a parcel must still exist.
            override fun createFromParcel(source: Parcel): FeedFavoritesEmptyWidgetModel = FeedFavoritesEmptyWidgetModel(
                FeedWidgetType.valueOf(source.readString()!!),
                 source.readString(),
                 source.readInt(),
                 if (source.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<FeedFavoritesEmptyWidgetModel?> = arrayOfNulls(size)
        }
    }
}
