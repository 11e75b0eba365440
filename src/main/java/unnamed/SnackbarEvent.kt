package unnamed

/**
 * An event that a screen's view model sends to show a snackbar (ShowSnackbarEvent and the other
 * snackbar events) or to act on the list it belongs to.
 */
interface SnackbarEvent
