/*
 * Parcels a channel's fields one by one, and writeToParcel and Creator.createFromParcel must share
 * a fixed order.
 */
package at.syrodor.useralert.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Notification channel of a user alert.
 */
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
        dest.apply {
            writeString(id)
            writeString(description)
            writeInt(userId)
            writeInt(alertId)
            // Stored as 1 or 0, and read back as true for any non-zero int.
            writeInt(if (activated) 1 else 0)
            // The Date is written through Java serialization and cast back to Date on read.
            writeSerializable(endDate)
        }
    }

    class Creator : Parcelable.Creator<UserAlertChannel> {
        override fun createFromParcel(parcel: Parcel) = UserAlertChannel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date
        )

        override fun newArray(size: Int) = arrayOfNulls<UserAlertChannel>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the form Android looks up for Parcelable types.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertChannel> = Creator()
    }
}
