package unnamed

/**
 * The sorting menu of a result list was closed without choosing an option.
 */
data object SortingMenuDismissed : FavoriteAdsApi
