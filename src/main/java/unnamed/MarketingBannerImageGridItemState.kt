/*
 * Identifiable grid-item state holding a marketing image, an optional tap action and tagging.
 */
package unnamed

data class MarketingBannerImageGridItemState(
    override val id: String,
    val image: MarketingImageConfig,
    val onTapAction: Titled?,
    val taggingData: TaggingDataModel?
) : Identifiable
