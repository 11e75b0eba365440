package unnamed

data class FilterBubblesWidgetModel(
	override val id: String,
	val featureId: String?,
	override val taggingData: TaggingData2? = null,
	val bubbles: ArrayList<FilterBubbleWidgetModel>
) : WidgetModel
