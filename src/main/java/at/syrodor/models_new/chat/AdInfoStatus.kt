package at.syrodor.models_new.chat

/**
 * Status of the ad that a conversation is about.
 */
enum class AdInfoStatus {
    ACTIVE,
    INACTIVE,
    SOLD,
    DELETED,
    EXPIRED,
}
