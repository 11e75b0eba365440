package unnamed

/**
 * The hierarchical filter's search came back: any error snackbar that an earlier failed search
 * showed goes.
 */
data object SearchSuccessState : SnackbarItem
