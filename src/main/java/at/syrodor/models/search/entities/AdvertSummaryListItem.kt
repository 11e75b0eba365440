/*
 * A generic advert row in a search list, with a Parcel layout where the optional distance is
 * preceded by a 0/1 flag. The favorite state is saved by enum name. The CREATOR reads the fields
 * in the same order writeToParcel writes them.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.favorite.FavoriteViewState

open class AdvertSummaryListItem(
        override val adId: String,
        open val index: Int,
        open val title: String,
        open val adDetailLink: String?,
        open val distance: Double?,
        open val folderItemId: Long,
        open val time: Long,
        open var favoriteState: FavoriteViewState,
) : SearchListItem(adId) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A time equal to the DEFAULT_TIME sentinel of -1 means no time is set, so any other value,
     * including 0, counts as a time.
     */
    fun hasTime(): Boolean {
        return time != DEFAULT_TIME
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(adDetailLink)
        // a leading flag marks whether a distance follows
        val distance = this.distance
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        dest.writeLong(folderItemId)
        dest.writeLong(time)
        dest.writeString(favoriteState.name)
    }

    companion object {
        const val DEFAULT_TIME = -1L

        @JvmField
        val CREATOR: Parcelable.Creator<AdvertSummaryListItem> = object : Parcelable.Creator<AdvertSummaryListItem> {
            override fun createFromParcel(parcel: Parcel): AdvertSummaryListItem {
                return AdvertSummaryListItem(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!.let { FavoriteViewState.valueOf(it) },
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AdvertSummaryListItem>(size)
        }
    }
}
