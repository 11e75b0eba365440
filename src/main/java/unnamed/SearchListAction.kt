package unnamed

/**
 * What a search list screen asks of its view model: user events, lifecycle changes and screen
 * results.
 */
interface SearchListAction
