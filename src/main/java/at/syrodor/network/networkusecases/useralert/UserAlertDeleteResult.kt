/*
 * Parcelable result of deleting a user alert. It carries only the alert id, which is written and
 * read as a single int.
 */
package at.syrodor.network.networkusecases.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertDeleteResult(
    val alertId: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(alertId)
    }

    companion object CREATOR : Parcelable.Creator<UserAlertDeleteResult> {
        override fun createFromParcel(parcel: Parcel) = UserAlertDeleteResult(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<UserAlertDeleteResult>(size)
    }
}
