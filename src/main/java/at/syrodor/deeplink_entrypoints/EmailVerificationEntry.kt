/*
 * Carries an email-verification token and login id as a Parcelable. writeToParcel and
 * createFromParcel must both keep token before loginId. Each !! throws a NullPointerException if
 * the parcel yields null for either string.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcel
import android.os.Parcelable

data class EmailVerificationEntry(val token: String, val loginId: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(loginId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailVerificationEntry> = EmailVerificationEntryCreator()
    }

    class EmailVerificationEntryCreator : Parcelable.Creator<EmailVerificationEntry> {
        override fun createFromParcel(parcel: Parcel): EmailVerificationEntry {
            return EmailVerificationEntry(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EmailVerificationEntry?> = arrayOfNulls(size)
    }
}
