/*
 * Describes one banner grid item with a required id; its tagging data, image, two body texts, tap
 * action and background color may all be null.
 */
package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType

data class MarketingBannerGridItemModel(
    val id: String,
    val taggingData: TaggingDataModel?,
    val image: MarketingImageModel?,
    val bodyText: TextModel?,
    val bodySubText: TextModel?,
    val onTapAction: Titled?,
    val backgroundColor: BackgroundColorModelType?,
) : BannerGridItem
