package unnamed

/**
 * An event of the report-success dialog: a snackbar to show.
 */
interface SnackbarItem
