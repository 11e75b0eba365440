package unnamed

/**
 * A message for the user, posted on the [EventBus] for whoever shows messages.
 */
data class MessageEvent(val message: CharSequence)
