package unnamed

/**
 * Effect dismissing the snackbar that is shown, if any (once fresh results have loaded).
 */
data object DismissSnackbar : ScreenEffect
