package unnamed

/** The widget that offers to reset all filters: its icon, texts and the reset action. */
data class ResetAllWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val image: ImageModel,
    val title: String,
    val subTitle: String?,
    val buttonText: String,
    val resetAction: ResetAllActionState,
) : WidgetModel
