package unnamed

/**
 * Effect showing a snackbar with the given message.
 */
data class ShowSnackbar(val message: SnackbarMessage) : ScreenEffect
