package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

/**
 * A marketing banner cell of the result grid (mapped from MarketingBannerGridItemModel): an
 * optional image, title and subtitle on an optional background colour; a tap sends its action.
 * Written from its callers (the grid item state mapper, the result grid and its tap callback).
 */
data class BannerItem(
    override val id: String,
    @JvmField val image: MarketingImageConfig?,
    @JvmField val title: TextConfig?,
    @JvmField val subtitle: TextConfig?,
    @JvmField val onTapAction: Titled?,
    @JvmField val taggingData: TaggingDataModel?,
    @JvmField val backgroundColor: BackgroundColorType?,
) : Identifiable
