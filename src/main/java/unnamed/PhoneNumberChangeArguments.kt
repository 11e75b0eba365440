/*
 * Parcelable screen arguments for a phone number change, holding the OTP channel and the recipient
 * string.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.screenmodels.verification.OtpChannel

data class PhoneNumberChangeArguments(
    val channel: OtpChannel,
    val recipient: String
) : VerificationHostScreenArguments {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The channel is stored by enum name. On read, valueOf throws IllegalArgumentException if
        // the name matches no OtpChannel constant.
        dest.writeString(channel.name)
        dest.writeString(recipient)
    }

    /**
     * Reads the channel by enum name, then the recipient, in the order writeToParcel wrote them.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberChangeArguments> = object : Parcelable.Creator<PhoneNumberChangeArguments> {
            // The !! operators throw NullPointerException if either string read from the parcel is
            // null.
            override fun createFromParcel(source: Parcel) =
                PhoneNumberChangeArguments(OtpChannel.valueOf(source.readString()!!), source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PhoneNumberChangeArguments>(size)
        }
    }
}
