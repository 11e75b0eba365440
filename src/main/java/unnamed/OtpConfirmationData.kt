package unnamed

import at.syrodor.models.user.VerificationOtpDto

/**
 * The OTP confirmation that OtpConfirmationRequest sends: the entered code as the JSON body of a
 * PUT to [url].
 */
data class OtpConfirmationData(val url: String, val payload: VerificationOtpDto)
