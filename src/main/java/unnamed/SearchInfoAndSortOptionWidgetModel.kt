package unnamed

/**
 * The search result list's info and sort option widget: the result info (count and links) and the
 * sort options, either of which may be absent; it carries no tagging data.
 */
data class SearchInfoAndSortOptionWidgetModel(
    override val id: String,
    val featureId: String?,
    val resultInfo: ResultInfoModel?,
    val sortOptions: SortOptionsModel?,
) : WidgetModel {
    override val taggingData: TaggingDataModel?
        get() = null
}
