package unnamed

/**
 * The source of a filter screen's state that its view model is handed (FilterStateHolder holds it).
 */
interface FilterStateSource
