package unnamed

import at.syrodor.models.common.ErrorMessage
import at.syrodor.user_profile.profile.OtpRequestedForType

/**
 * The OTP request failed; the profile screen picks the verification error screen or a dialog by
 * the error's status code.
 */
class OtpErrorState(
    @JvmField val errorMessage: ErrorMessage,
    @JvmField val requestedFor: OtpRequestedForType,
) : OtpState()
