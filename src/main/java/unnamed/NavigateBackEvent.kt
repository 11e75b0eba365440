package unnamed

/**
 * Asks the host to leave the screen (the search list's back click).
 */
object NavigateBackEvent : HostEvent
