/*
 * Holds a clickable marketing banner's display data; the images, texts, tagging data and
 * navigation action may each be null.
 */
package unnamed

data class ClickableMarketingBannerWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
    val showCta: Boolean,
    val imageLeft: MarketingImageConfig?,
    val imageRight: MarketingImageConfig?,
    val title: TextConfig?,
    val bodyText: TextConfig?,
    val isUsedOnLegacyScreens: Boolean,
    val navigationAction: Titled?
) : WidgetState
