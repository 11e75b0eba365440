package unnamed

/**
 * The meta of a result list page, as AdInfoMapper maps it from a ResultListMetaDto: the page
 * number, the URL that reloads the list, the URL of the next page (null on the last page), the
 * optional create search agent action and the id of the widget that stays on top.
 */
data class ArgumentType(
    val pageNumber: Int,
    val reloadUrl: String,
    val nextPageUrl: String?,
    val onCreateSearchAgentAction: Titled?,
    val stickyWidgetId: String?,
)
