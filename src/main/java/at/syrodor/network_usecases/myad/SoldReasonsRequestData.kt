/*
 * Parcels two URLs and one ad ID. writeToParcel writes soldReasonUrl, then setAsSoldUrl, then
 * adId, and createFromParcel reads them by position in that order.
 */
package at.syrodor.network_usecases.myad

import android.os.Parcel
import android.os.Parcelable

data class SoldReasonsRequestData(val soldReasonUrl: String, val setAsSoldUrl: String, val adId: Long) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(soldReasonUrl)
        parcel.writeString(setAsSoldUrl)
        parcel.writeLong(adId)
    }

    class SoldReasonsRequestDataCreator : Parcelable.Creator<SoldReasonsRequestData> {
        /**
         * Constructor arguments are evaluated left to right, which keeps the reads matched to the
         * write order. Swapping the first two arguments would silently exchange the two URLs.
         */
        override fun createFromParcel(parcel: Parcel) = SoldReasonsRequestData(parcel.readString()!!,parcel.readString()!!,parcel.readLong())
        override fun newArray(size: Int): Array<SoldReasonsRequestData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SoldReasonsRequestData> = SoldReasonsRequestDataCreator()
    }

}
