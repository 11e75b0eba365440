/*
 * Marks a phone number as the target of an SMS one-time-password check, along with optional
 * verification URIs and the request type, and parcels it by hand. writeToParcel and CREATOR write
 * and read the same four values in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.models.user.VerificationUriDto
import at.syrodor.user_profile.profile.OtpRequestedForType

data class VerificationBySms(val phoneNumberModel: PhoneVerificationNumberDto, override val uriModel: VerificationUriDto?, override val phoneNumberVerificationUriModel: VerificationUriDto?, override val type: OtpRequestedForType) : OtpVerificationTarget, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(phoneNumberModel, flags)
        parcel.writeParcelable(uriModel, flags)
        parcel.writeParcelable(phoneNumberVerificationUriModel, flags)
        // The enum is written by its name, so valueOf in createFromParcel throws if the string
        // read back is not an OtpRequestedForType constant, or throws on !! if it is null.
        parcel.writeString(type.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VerificationBySms> = object : Parcelable.Creator<VerificationBySms> {
            override fun createFromParcel(source: Parcel) = VerificationBySms(
                source.readParcelable(PhoneVerificationNumberDto::class.java.classLoader)!!,
                source.readParcelable(VerificationUriDto::class.java.classLoader),
                source.readParcelable(VerificationUriDto::class.java.classLoader),
                OtpRequestedForType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<VerificationBySms>(size)
        }
    }
}
