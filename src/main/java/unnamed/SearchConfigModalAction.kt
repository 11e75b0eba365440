package unnamed

/**
 * An action that the search configuration modal sends to its view model.
 */
interface SearchConfigModalAction
