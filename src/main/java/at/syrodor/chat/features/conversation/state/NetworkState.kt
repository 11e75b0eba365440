package at.syrodor.chat.features.conversation.state

/** Connection state that the conversation screen shows (see NetworkStateMapper). */
enum class NetworkState {
    UNKNOWN,
    OFFLINE,
    CONNECTING,
    CONNECTED,
    ERROR
}
