/*
 * Represents one delivery channel of an alert, with an activation switch and an end date, as a
 * Parcelable whose writeToParcel and CREATOR handle its six fields in the same fixed order.
 */
package at.syrodor.models.profile.useralert

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UserAlertChannel(
        val id: String,
        val description: String,
        val userId: Int,
        val alertId: Int,
        var activated: Boolean,
        val endDate: Date
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeInt(userId)
        dest.writeInt(alertId)
        // Stored as 1 or 0, and read back as true for any nonzero int.
        dest.writeInt(if (activated) 1 else 0)
        dest.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertChannel> = object : Parcelable.Creator<UserAlertChannel> {
            // The id and description are read with !!, so a parcel holding a null for either
            // string throws a NullPointerException.
            override fun createFromParcel(source: Parcel): UserAlertChannel = UserAlertChannel(
                    id = source.readString()!!,
                    description = source.readString()!!,
                    userId = source.readInt(),
                    alertId = source.readInt(),
                    activated = source.readInt() != 0,
                    endDate = source.readSerializable() as Date
            )

            override fun newArray(size: Int): Array<UserAlertChannel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
