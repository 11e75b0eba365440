package unnamed

/**
 * A sort option of a result list's sorting menu was chosen: the url of the sorted list, whether it
 * sorts by distance and so needs the user's location, and its tagging data.
 */
data class SortingOptionSelected(
    val url: String,
    val withGeoFilter: Boolean,
    val taggingData: TaggingDataModel,
) : FavoriteAdsApi
