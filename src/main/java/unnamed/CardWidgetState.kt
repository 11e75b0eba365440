package unnamed

/**
 * A card of the feed; parentWidgetModel is the widget it was made from, whose id the card's header
 * actions (hide, remove badge) name.
 */
data class CardWidgetState(
    override val id: String,
    override val featureId: String?,
    val parentWidgetModel: WidgetModel?,
    val taggingData: TaggingDataModel?,
) : WidgetState
