package unnamed

/**
 * A one-off effect of the report screen, which its host collects from the view model's effects:
 * a snackbar to show or a link to open.
 */
interface ReportEffect
