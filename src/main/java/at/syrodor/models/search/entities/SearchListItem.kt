/*
 * Base type for search list rows, both Parcelable and Serializable, carrying an ad id and an
 * optional search result; subclasses that override writeToParcel without calling it skip both
 * fields.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class SearchListItem(
    open val adId: String = "",
    var searchResult: SearchResultEntity? = null
) : Parcelable, Serializable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchListItem> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        // A 0 or 1 flag tells createFromParcel whether a SearchResultEntity record follows.
        if (searchResult == null) dest.writeInt(0) else {
            dest.writeInt(1)
            searchResult!!.writeToParcel(dest, flags)
        }
    }

    /**
     * Always builds a plain SearchListItem, so each subclass needs its own CREATOR.
     */
    class Creator : Parcelable.Creator<SearchListItem> {
        override fun createFromParcel(parcel: Parcel) = SearchListItem(
            adId = parcel.readString()!!,
            searchResult = if (parcel.readInt() == 0) null else SearchResultEntity.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SearchListItem?>(size)
    }
}
