/*
 * Carries a user alert id and an optional alert type as a Parcelable. The long is written before
 * the string, and createFromParcel reads them in that same order; swapping either side would
 * misread both fields.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcel
import android.os.Parcelable

data class UserAlertSettingsEntry(val userAlertId: Long, val alertType: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userAlertId)
        parcel.writeString(alertType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertSettingsEntry> = UserAlertSettingsEntry.UserAlertSettingsEntryCreator()
    }

    class UserAlertSettingsEntryCreator : Parcelable.Creator<UserAlertSettingsEntry> {
        override fun createFromParcel(parcel: Parcel): UserAlertSettingsEntry {
            return UserAlertSettingsEntry(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserAlertSettingsEntry?> = arrayOfNulls(size)
    }
}
