package unnamed

/**
 * A search list result as the search result mapper builds it from a SearchResultResponseDto: the
 * result list meta, the header, the mapped widgets, and the optional tagging, filter, ad targeting
 * and reset all data (null when the response has none).
 */
data class SearchResultModel(
    val resultData: ArgumentType,
    val header: HeaderModel,
    val items: List<Identifiable2>,
    val taggingData: TaggingDataModel?,
    val filterContainer: FilterContainerModel?,
    val advertisingTargetingData: AdvertisingTargetingData?,
    val resetAllAction: ResetAllActionModel?,
)
