package unnamed

import android.os.Parcelable
import at.syrodor.models.user.VerificationUriDto
import at.syrodor.user_profile.profile.OtpRequestedForType

/**
 * Parcelable target of an OTP request, exposing its type and verification URIs: VerificationBySms
 * or VerificationByEmail.
 */
sealed interface OtpVerificationTarget : Parcelable {
    val phoneNumberVerificationUriModel: VerificationUriDto?

    val type: OtpRequestedForType

    val uriModel: VerificationUriDto?
}
