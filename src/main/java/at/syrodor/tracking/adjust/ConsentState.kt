package at.syrodor.tracking.adjust

/**
 * The user's tracking consent as the Adjust tracker holds it: open until the consent dialog is
 * answered.
 */
enum class ConsentState {
    UNKNOWN,
    ACCEPTED,
    DENIED
}
