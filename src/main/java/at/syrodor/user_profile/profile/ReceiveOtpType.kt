package at.syrodor.user_profile.profile

/**
 * How the one-time password reaches the user: by e-mail or by SMS.
 */
enum class ReceiveOtpType {
    BY_EMAIL,
    BY_SMS,
}
