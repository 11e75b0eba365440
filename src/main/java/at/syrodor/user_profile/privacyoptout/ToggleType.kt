package at.syrodor.user_profile.privacyoptout

/**
 * The privacy opt-out screen's switches.
 */
enum class ToggleType {
    SHARE_PRESENCE_STATUS,
}
