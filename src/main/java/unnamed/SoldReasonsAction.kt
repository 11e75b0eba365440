package unnamed

/**
 * An action that the sold reasons screen sends to its view model.
 */
interface SoldReasonsAction
