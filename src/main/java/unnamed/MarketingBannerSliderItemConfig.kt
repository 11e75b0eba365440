/*
 * Describes one marketing banner slider item: an optional image, body text, subtext and background
 * color.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

data class MarketingBannerSliderItemConfig(
    val imageConfig: MarketingImageConfig?,
    val bodyText: TextConfig?,
    val bodySubText: TextConfig?,
    val backgroundColor: BackgroundColorType?
)
