/*
 * Carries a password-change code and user id between Android components as a Parcelable. The
 * creator reads the two strings back in the order writeToParcel writes them. Its !! makes a null
 * read throw instead of building an entry.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcel
import android.os.Parcelable

data class ChangePasswordEntry(val code: String, val userId: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordEntry> = ChangePasswordEntryCreator()
    }

    class ChangePasswordEntryCreator : Parcelable.Creator<ChangePasswordEntry> {
        override fun createFromParcel(parcel: Parcel): ChangePasswordEntry {
            return ChangePasswordEntry(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChangePasswordEntry?> = arrayOfNulls(size)
    }
}
