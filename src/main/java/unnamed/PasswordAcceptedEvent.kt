package unnamed

/**
 * The debug menu's password was right: the debug menu opens.
 */
data object PasswordAcceptedEvent : InfoEvent
