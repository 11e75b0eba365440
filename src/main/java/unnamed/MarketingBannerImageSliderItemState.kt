package unnamed

/**
 * The state of a slider's marketing banner image item: its id, the marketing image it shows, where a
 * tap leads (a banner without one sends no action) and its tracking data (built by the slider's item
 * mapper, drawn by the slider section).
 */
data class MarketingBannerImageSliderItemState(
    val id: String,
    val imageConfig: MarketingImageConfig,
    val navigationAction: Titled?,
    val taggingData: TaggingDataModel?,
) : SliderItemState
