package unnamed

/**
 * Vertical navigation widget: its rows, each a navigation item; it carries no tagging data.
 */
data class VerticalNavigationWidgetModel(
    override val id: String,
    val featureId: String?,
    val items: ArrayList<VerticalNavigationItemModel>,
) : WidgetModel {
    override val taggingData: TaggingDataModel?
        get() = null
}
