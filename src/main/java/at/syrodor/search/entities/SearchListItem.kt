/*
 * Base row for the search list, written to a parcel as its adId followed by an optional search
 * result guarded by a 1/0 flag.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class SearchListItem(open val adId: String = "", var searchResult: SearchResultEntity? = null) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adId)
        // With a result present, the parcel holds 1 and then the result's fields; otherwise it
        // holds only 0.
        searchResult?.also { searchResult ->
            parcel.writeInt(1)
            searchResult.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchListItem> = SearchListItemCreator()
    }

    class SearchListItemCreator : Parcelable.Creator<SearchListItem> {
        override fun createFromParcel(parcel: Parcel): SearchListItem {
            // A null adId comes back as an empty string, matching the constructor default.
            val adId = parcel.readString() ?: ""
            // The result is read with SearchResultEntity.CREATOR directly, because no class name
            // was written for it.
            return SearchListItem(adId, if (parcel.readInt() != 0) SearchResultEntity.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<SearchListItem?> {
            return arrayOfNulls(size)
        }

    }
}
