/*
 * Slider item state with an id, a navigation action and optional tagging data.
 */
package unnamed

data class ShowAllSliderItemState(
    val id: String,
    val navigationAction: Titled,
    val taggingData: TaggingDataModel?
) : SliderItemState
