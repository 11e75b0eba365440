package at.syrodor.chat.features.conversation.state

/** Status of the ad that a conversation is about, as the conversation screen shows it (see AdStatusMapper). */
enum class AdStatus {
    ACTIVE,
    SOLD,
    INACTIVE,
    DELETED,
    EXPIRED
}
