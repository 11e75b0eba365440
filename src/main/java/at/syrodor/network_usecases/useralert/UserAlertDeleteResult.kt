/*
 * Holds the id of a deleted alert and copies it through an Android Parcel as a single long.
 */
package at.syrodor.network_usecases.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertDeleteResult(
    val alertId: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertDeleteResult> = object : Parcelable.Creator<UserAlertDeleteResult> {
            override fun createFromParcel(source: Parcel): UserAlertDeleteResult = UserAlertDeleteResult(source)
            override fun newArray(size: Int): Array<UserAlertDeleteResult?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads back the one long that writeToParcel writes, so any new field must be added to both
     * methods in the same order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(alertId)
    }
}
