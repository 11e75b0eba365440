package unnamed

/**
 * id and featureId come from WidgetState; taggingData and navigationAction may be null.
 */
data class AdRowWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
    val navigationAction: Titled?,
    val config: AdRowItemConfig,
) : WidgetState
