package unnamed

/**
 * The state source that the multi-select filter screen's view model is handed
 * (MultiSelectFilterStateHolder holds it).
 */
interface MultiSelectFilterStateSource
