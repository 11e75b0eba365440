package unnamed

/**
 * A change of the favorite state of one ad, as the widget favorite handler emits it.
 */
interface FavoriteState
