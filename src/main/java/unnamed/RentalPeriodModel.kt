/*
 * Parcelable pair of minimum and maximum ints, written to the parcel as two ints in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RentalPeriodModel(val minimum: Int, val maximum: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalPeriodModel> = object : Parcelable.Creator<RentalPeriodModel> {
            // Arguments run left to right, so the first int read becomes minimum. For example,
            // writing 3 and then 12 reads back as RentalPeriodModel(3, 12).
            override fun createFromParcel(parcel: Parcel) = RentalPeriodModel(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<RentalPeriodModel>(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minimum)
        dest.writeInt(maximum)
    }

    override fun describeContents() = 0
}
