/*
 * Serializable confirmation request recording a verification purpose, an OTP channel and the
 * sentTo destination.
 */
package unnamed

import at.syrodor.screenmodels.verification.OtpChannel
import at.syrodor.user_data_verification.VerificationPurpose
import kotlinx.serialization.Serializable

/**
 * Every field is required, with no defaults.
 */
@Serializable
internal data class ProfileChange(
    val purpose: VerificationPurpose,
    val channel: OtpChannel,
    val sentTo: String
) : ConfirmationRequest
