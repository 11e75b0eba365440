package unnamed

/**
 * The state of a slider's ad item: its id, whether it shows as active, the image and text sections
 * that its card draws, where a tap leads and its tracking data (built by the slider's item mapper,
 * drawn by the slider section).
 */
data class AdSliderItemState(
    val id: String,
    val isActive: Boolean,
    val imageSectionConfig: AdSliderImageSectionConfig,
    val textSectionConfig: AdSliderTextSectionConfig,
    val navigationAction: Titled,
    val taggingData: TaggingDataModel?,
) : SliderItemState
