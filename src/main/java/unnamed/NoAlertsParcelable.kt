/*
 * Singleton UserAlertListResult that parcels as one int and always unparcels to the same object,
 * so identity checks keep working after a round trip.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.useralerts.model.UserAlertListResult

object NoAlertsParcelable : UserAlertListResult(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<NoAlertsParcelable> = object : Parcelable.Creator<NoAlertsParcelable> {
        override fun createFromParcel(parcel: Parcel): NoAlertsParcelable {
            // Reads back the int written by writeToParcel to keep the parcel position in step; its
            // value is ignored.
            parcel.readInt()
            return NoAlertsParcelable
        }

        override fun newArray(size: Int): Array<NoAlertsParcelable?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
