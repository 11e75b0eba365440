package unnamed

/**
 * The state of the user's session that the main screen's view model is built with.
 */
class SessionState
