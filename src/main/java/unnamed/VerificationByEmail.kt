package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.user.VerificationUriDto
import at.syrodor.user_profile.profile.OtpRequestedForType

/**
 * The OTP target when the code is sent to the user's email address; VerificationBySms is the
 * target when it goes to a phone number. The OTP screen shows the address as the recipient.
 */
data class VerificationByEmail(val userEmailAddress: String, override val uriModel: VerificationUriDto?, override val phoneNumberVerificationUriModel: VerificationUriDto?, override val type: OtpRequestedForType) : OtpVerificationTarget, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userEmailAddress)
        parcel.writeParcelable(uriModel, flags)
        parcel.writeParcelable(phoneNumberVerificationUriModel, flags)
        // Written by name, in the order the creator reads.
        parcel.writeString(type.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VerificationByEmail> = object : Parcelable.Creator<VerificationByEmail> {
            override fun createFromParcel(source: Parcel) = VerificationByEmail(
                source.readString()!!,
                source.readParcelable(VerificationUriDto::class.java.classLoader),
                source.readParcelable(VerificationUriDto::class.java.classLoader),
                OtpRequestedForType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<VerificationByEmail>(size)
        }
    }
}
