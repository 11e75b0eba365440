package unnamed

/**
 * A message event of the search history screen, shown as a snackbar.
 */
interface SnackbarEntry
