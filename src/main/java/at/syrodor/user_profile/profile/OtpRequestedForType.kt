package at.syrodor.user_profile.profile

/**
 * What a one-time password was requested for: changing or verifying the phone number, the
 * password, or the e-mail address.
 */
enum class OtpRequestedForType {
    CHANGE_PHONE_NUMBER,
    VERIFY_PHONE_NUMBER,
    PASSWORD,
    EMAIL,
}
