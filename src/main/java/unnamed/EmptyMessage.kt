package unnamed

/**
 * The list event that shows no snackbar: the search list goes back to its top, as after a new search.
 */
object EmptyMessage : SnackbarEvent
