/*
 * Holds one alert channel's settings and lets Android pass it between components as a Parcel. The
 * Parcel stores no field names, so writeToParcel and the Parcel constructor must use the same
 * field order and encoding. CREATOR is the field the platform looks up to rebuild the object.
 */
package at.syrodor.models.profile.useralert.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UserAlertChannelEntity(
    val id: String,
    val description: String? = null,
    var userId      : Int? = null,
    val alertId     : Int? = null,
    var isActivated : Boolean = false,
    val endDate     : Date? = null,
    var notificationFrequency: String? = null,
    var isEnabled   : Boolean = false
) : Parcelable {
    /**
     * Reads the fields in write order. Each nullable Int is a marker, followed by the value only
     * when the marker is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        // A null userId is written as 0, and 42 is written as 1 then 42, so the reader knows
        // whether a second int follows.
        if (userId == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(userId!!) }
        if (alertId == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(alertId) }
        parcel.writeInt(if (isActivated) 1 else 0)
        parcel.writeSerializable(endDate)
        parcel.writeString(notificationFrequency)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAlertChannelEntity> {
            override fun createFromParcel(parcel: Parcel): UserAlertChannelEntity {
                return UserAlertChannelEntity(parcel)
            }

            override fun newArray(size: Int): Array<UserAlertChannelEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
