package unnamed

/**
 * Opens the searchable multi-select filter of the filter overview, with [value] as its arguments.
 */
data class OpenSearchableMultiSelectModal(val value: SearchableMultiSelectModalArguments) : ActionEvent
