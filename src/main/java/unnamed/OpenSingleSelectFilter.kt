package unnamed

/**
 * Opens the single-select filter of the filter overview, with [value] as its arguments.
 */
data class OpenSingleSelectFilter(val value: SingleSelectFilterArguments) : ActionEvent
