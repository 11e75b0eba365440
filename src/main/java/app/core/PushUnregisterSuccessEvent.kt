package app.core

/**
 * Event posted when unregistration from push was successful.
 */
data class PushUnregisterSuccessEvent(
    val requestId: String
)
