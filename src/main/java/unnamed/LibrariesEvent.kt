package unnamed

/**
 * Opens the list of the libraries that the app uses.
 */
data object LibrariesEvent : InfoEvent
