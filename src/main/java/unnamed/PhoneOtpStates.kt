package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * Sending the phone verification OTP has started; DefaultNavigationAction follows on success.
 */
object PhoneOtpLoading : BaseState()

data class PhoneOtpError(val error: ErrorMessage) : BaseState()
