package unnamed

/**
 * An event that the favorite folder selection modal sends to its host: go back with the chosen
 * folder, or go back with an error.
 */
interface ActionEvent2
