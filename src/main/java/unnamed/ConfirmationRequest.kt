package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What an OTP entry confirms: a phone number (PhoneNumberConfirmation) or a profile change
 * (ProfileChange). Passed to the OTP screen as its arguments, so it is serialized with the
 * concrete type's serial name.
 */
@Serializable
@SerialName("at.syrodor.user_data_verification.otp.OtpEntryArguments")
sealed interface ConfirmationRequest
