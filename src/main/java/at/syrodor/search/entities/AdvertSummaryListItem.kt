/*
 * Holds the fields shared by advert list entries, flattens them into a Parcel and rebuilds them
 * through its own Creator. The shown subclasses override writeToParcel with their own layouts and
 * read through their own Creators. A parcel must therefore be read with the CREATOR of the exact
 * type that wrote it.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The open properties are overridden by subclasses; adDetailLink and the constructor values passed
 * up are what this class's writeToParcel uses.
 */
open class AdvertSummaryListItem(
    override val adId: String, open val index: Int, open val title: String,
    val adDetailLink: String?, open val distance: Double?, open val folderItemId: Long
) : SearchListItem(adId) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(adDetailLink)
        // A local copy allows the null check and the write to use the same value. Presence is
        // written as 1/0 before the double.
        val distance = this.distance
        if (distance != null) {
            dest.writeInt(1)
            dest.writeDouble(distance)
        } else {
            dest.writeInt(0)
        }
        dest.writeLong(folderItemId)
    }

    class AdvertSummaryListItemCreator : Parcelable.Creator<AdvertSummaryListItem> {

        override fun createFromParcel(source: Parcel): AdvertSummaryListItem {
            // Arguments evaluate left to right in write order. distance reads a double only after
            // a nonzero flag, e.g. 0 yields null and the next read is folderItemId.
            return AdvertSummaryListItem(
                source.readString()!!, source.readInt(), source.readString()!!,
                source.readString(), if (source.readInt() != 0) source.readDouble() else null,
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<AdvertSummaryListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertSummaryListItem> = AdvertSummaryListItemCreator()
    }
}
