/*
 * Slider item for a show-all entry, with a click action and optional tagging data.
 */
package unnamed

internal data class ShowAllSliderItemModel(
    val id: String,
    val onClickAction: Titled,
    val taggingData: TaggingDataModel?
) : SliderItem
