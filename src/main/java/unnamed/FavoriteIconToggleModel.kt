package unnamed

/**
 * The favourite (heart) toggle of an ad row or header: whether the ad is saved, with the actions
 * that save it to one folder or several, or remove it.
 */
interface FavoriteIconToggleModel {
    val isFavorite: Boolean
}
