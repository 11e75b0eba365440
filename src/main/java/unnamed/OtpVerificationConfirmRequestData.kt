/*
 * Pairs a URL with a VerificationOtpDto as one value.
 */
package unnamed

import at.syrodor.models.user.VerificationOtpDto

data class OtpVerificationConfirmRequestData(
    val url: String,
    val verificationOtpDto: VerificationOtpDto
)
