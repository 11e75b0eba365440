/*
 * Widget model holding a list of filter bubbles. Tagging data defaults to null.
 */
package unnamed

data class FilterBubblesWidgetModel(
	override val id: String,
	val featureId: String?,
	override val taggingData: TaggingDataModel? = null,
	val bubbles: ArrayList<FilterBubbleModel>
) : WidgetModel
