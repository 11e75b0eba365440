package unnamed

/** A screen effect that shows a snackbar. */
interface SnackbarEffect
