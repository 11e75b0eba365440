package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the verification host is opened with, read from its arguments under
 * "bundle_verification_screen_model": verify the phone number from the start ([DefaultArguments]),
 * or confirm the user before the phone number ([PhoneNumberChangeArguments]) or the e-mail address
 * ([EmailChangeArguments]) is changed.
 */
sealed interface VerificationHostScreenArguments : ParcelableItem

/**
 * Starts on the phone number entry; it carries nothing.
 */
data object DefaultArguments : VerificationHostScreenArguments {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DefaultArguments> = object : Parcelable.Creator<DefaultArguments> {
        override fun createFromParcel(source: Parcel) = DefaultArguments

        override fun newArray(size: Int) = arrayOfNulls<DefaultArguments>(size)
    }
}

/**
 * The code goes by SMS to [recipient] before the e-mail address is changed.
 */
data class EmailChangeArguments(
    val recipient: String
) : VerificationHostScreenArguments {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recipient)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailChangeArguments> = object : Parcelable.Creator<EmailChangeArguments> {
            override fun createFromParcel(source: Parcel) = EmailChangeArguments(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<EmailChangeArguments>(size)
        }
    }
}
