/*
 * Holds an alert id with an optional advert count and copies them through an Android Parcel; the
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package at.syrodor.network_usecases.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertAdvertCountResult(
    val alertId: Long,
    val alertCount: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertAdvertCountResult> = object : Parcelable.Creator<UserAlertAdvertCountResult> {
            override fun createFromParcel(source: Parcel): UserAlertAdvertCountResult = UserAlertAdvertCountResult(source)
            override fun newArray(size: Int): Array<UserAlertAdvertCountResult?> = arrayOfNulls(size)
        }
    }

    /**
     * A nonzero flag means a count follows: id 7 with count 5 travels as 7, 1, 5, and id 7 with a
     * null count travels as 7, 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(alertId)

        if (alertCount != null) {
            writeInt(1)
            writeInt(alertCount)
        } else {
            writeInt(0)
        }
    }
}
