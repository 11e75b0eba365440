/*
 * Parcelable pair of an alert id and an optional advert count, where the nullable count is
 * preceded by a presence flag.
 */
package at.syrodor.network.networkusecases.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertAdvertCountResult(
    val alertId: Int,
    val alertCount: Int?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(alertId)
        // Writes 1 and then the count, or only 0. For example, id 7 with count 3 gives 7,1,3, and
        // id 7 with null gives 7,0.
        if (alertCount != null) {
            dest.writeInt(1)
            dest.writeInt(alertCount)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserAlertAdvertCountResult> {
        override fun createFromParcel(parcel: Parcel) = UserAlertAdvertCountResult(
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<UserAlertAdvertCountResult>(size)
    }
}
