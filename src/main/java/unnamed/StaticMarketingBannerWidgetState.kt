/*
 * Immutable state for a static marketing banner widget; its label getter simply returns featureId,
 * so label is null whenever featureId is.
 */
package unnamed

data class StaticMarketingBannerWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
    val showCta: Boolean,
    val imageLeft: MarketingImageConfig?,
    val imageRight: MarketingImageConfig?,
    val title: TextConfig?,
    val bodyText: TextConfig?,
    val isUsedOnLegacyScreens: Boolean
) : Identifiable2, WidgetState {
    override val label: String?
        get() = featureId
}
