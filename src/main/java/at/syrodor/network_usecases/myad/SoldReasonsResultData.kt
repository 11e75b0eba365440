/*
 * Carries an optional sold-reason list, two URLs and an ad id through a Parcel. writeToParcel
 * writes the values in a fixed order, and the CREATOR rebuilds the object by reading them back in
 * that same order.
 */
package at.syrodor.network_usecases.myad

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.myads.SoldReasonList

data class SoldReasonsResultData(
    val soldReasons: SoldReasonList?,
    val soldReasonUrl: String,
    val setAsSoldUrl: String,
    val adId: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(soldReasons, flags)
        parcel.writeString(soldReasonUrl)
        parcel.writeString(setAsSoldUrl)
        parcel.writeLong(adId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoldReasonsResultData> = SoldReasonsResultCreator()
    }

    class SoldReasonsResultCreator : Parcelable.Creator<SoldReasonsResultData> {
        override fun createFromParcel(parcel: Parcel): SoldReasonsResultData {
            // Reads must match the write order: list, sold-reason URL, set-as-sold URL, then id.
            // Swapping any two steps corrupts the values that follow. A null string in either URL
            // slot makes !! throw NullPointerException.
            return SoldReasonsResultData(
                parcel.readParcelable(SoldReasonsResultData::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SoldReasonsResultData?> {
            return arrayOfNulls(size)
        }
    }
}
