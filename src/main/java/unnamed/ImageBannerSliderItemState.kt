package unnamed

/**
 * The state of a slider's image banner item: its id, the image it shows, its tracking data and where
 * a tap leads (built by the slider's item mapper, drawn by the slider section as a message item).
 */
data class ImageBannerSliderItemState(
    val id: String,
    val imageConfig: ImageConfig,
    val taggingData: TaggingDataModel?,
    val navigationAction: Titled,
) : SliderItemState
