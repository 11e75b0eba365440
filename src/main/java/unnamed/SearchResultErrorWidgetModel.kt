package unnamed

/**
 * The search result list's error widget: an image, a title and body, an optional bottom text and the
 * optional action that resets all filters; it carries no tagging data.
 */
data class SearchResultErrorWidgetModel(
    override val id: String,
    val featureId: String?,
    val image: ImageModel,
    val title: String,
    val body: String,
    val bottomBody: String?,
    val action: ResetAllActionModel?,
) : WidgetModel {
    override val taggingData: TaggingDataModel?
        get() = null
}
