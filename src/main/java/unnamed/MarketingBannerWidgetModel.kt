/*
 * Immutable data for a marketing banner widget in which every field except id is nullable, showCta
 * included.
 */
package unnamed

data class MarketingBannerWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val showCta: Boolean?,
    val imageLeft: MarketingImageModel?,
    val imageRight: MarketingImageModel?,
    val title: TextModel?,
    val bodyText: TextModel?,
    val onTapAction: Titled?
) : WidgetModel
