package unnamed

/**
 * Action that fetches the favorite folders for an ad.
 */
internal data class FetchFavoriteFolders(val adId: String, val url: String) : FavoriteAction
