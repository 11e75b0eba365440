package at.syrodor.user_profile.optoutnotification

/**
 * The notification opt-out screen's switches.
 */
enum class ToggleType {
    PUSH_TIPS,
    PUSH_TRENDS,
    PUSH_PERSONAL_UPDATES,
    EMAIL_CHAT,
    EMAIL_NEWSLETTER,
}
