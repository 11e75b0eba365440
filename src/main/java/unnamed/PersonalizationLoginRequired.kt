package unnamed

/**
 * The personalization banner was tapped by a user who is not logged in: the host asks for a login.
 */
data object PersonalizationLoginRequired : NavigationCommand2
