package at.syrodor.user_data_verification

import kotlinx.serialization.Serializable

/**
 * Why the user is asked for a one-time password: to verify the phone number, or to confirm their
 * identity before the phone number or the e-mail address is changed.
 */
@Serializable
enum class VerificationPurpose {
    VERIFY_PHONE_NUMBER,
    VERIFY_IDENTITY_FOR_PHONE_NUMBER_CHANGE,
    VERIFY_IDENTITY_FOR_EMAIL_ADDRESS_CHANGE,
}
