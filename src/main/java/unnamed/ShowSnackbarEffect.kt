package unnamed

/**
 * Shows [visuals] in the screen's snackbar host (the report, delete reasons and search list
 * screens send it).
 */
data class ShowSnackbarEffect(val visuals: SnackbarMessage) : ReportEffect
