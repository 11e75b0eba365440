/*
 * Carries two URLs and an ad id across components as a Parcelable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SoldReasonsRequestData(
    val soldReasonUrl: String,
    val setAsSoldUrl: String,
    val adId: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in declaration order; the creator must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(soldReasonUrl)
        parcel.writeString(setAsSoldUrl)
        parcel.writeLong(adId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoldReasonsRequestData?> = ParcelableCreatorFactory(5)
    }
}
