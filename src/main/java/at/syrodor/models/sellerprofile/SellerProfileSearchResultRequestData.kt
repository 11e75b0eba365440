/*
 * Extends SearchResultRequestData with nullable private and following flags and an optional
 * SearchResultEntity for a seller profile's search results. writeToParcel writes url and startIdx,
 * then each nullable field behind a 0/1 presence int, and Creator.createFromParcel reads the
 * values back in the same order. startIdx defaults to 0 and the nullable fields default to null.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.model.SearchResultRequestData

class SellerProfileSearchResultRequestData(
    override var url: String,
    override var startIdx: Int = 0,
    val isPrivate: Boolean? = null,
    val isFollowing: Boolean? = null,
    val searchResult: SearchResultEntity? = null
)
    : SearchResultRequestData(url, startIdx) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.url)
        parcel.writeInt(this.startIdx)
        // Each nullable Boolean takes one int when it is null and two when it is set. For example,
        // isPrivate=false writes 1 then 0, and isFollowing=null writes just 0.
        if (isPrivate == null) {
            parcel.writeInt(0)
        } else {
            // The presence flag 1 is followed by the Boolean as a non-zero or zero int.
            parcel.writeInt(1)
            parcel.writeInt(if (isPrivate) 1 else 0)
        }
        if (isFollowing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowing) 1 else 0)
        }
        if(searchResult== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchResult.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SellerProfileSearchResultRequestData?> {
        override fun createFromParcel(parcel: Parcel): SellerProfileSearchResultRequestData {
            // In each conditional the presence int is read first, so the value int is consumed
            // only when the marker is non-zero, which mirrors the writer.
            return SellerProfileSearchResultRequestData(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SearchResultEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SellerProfileSearchResultRequestData?> {
            return arrayOfNulls<SellerProfileSearchResultRequestData>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfileSearchResultRequestData?> = Creator()
    }
}
