package unnamed

/**
 * The searchable multi-select filter's options for the current search term have arrived.
 */
data object FilterOptionsLoaded
