/*
 * Wraps the id of a deleted user alert as a Parcelable whose parcel holds just that one long.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserAlertDeleteResult(val alertId: Long) : Parcelable {
    /**
     * Reads the single long that writeToParcel wrote; createFromParcel calls this constructor.
     */
    constructor(parcel: Parcel) : this(parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(alertId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAlertDeleteResult> {
        override fun createFromParcel(parcel: Parcel): UserAlertDeleteResult {
            return UserAlertDeleteResult(parcel)
        }

        override fun newArray(size: Int): Array<UserAlertDeleteResult?> {
            return arrayOfNulls(size)
        }
    }
}
