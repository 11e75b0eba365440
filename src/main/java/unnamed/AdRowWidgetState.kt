package unnamed

/**
 * id and featureId come from Identifiable; taggingData and navigationAction may be null.
 */
data class AdRowWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingData?,
    val navigationAction: Titled?,
    val config: AdRowItemConfig,
) : Identifiable
