/*
 * Holds the settings for one ad row item: identity, active flag, optional background and its
 * image, text and title section configurations.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

data class AdRowItemConfig(
    val id: String,
    val isActive: Boolean,
    val backgroundColor: BackgroundColorType?,
    val imageSectionConfig: AdSliderImageSectionConfig,
    val textSectionConfig: AdRowTextSectionConfig,
    val titleSectionConfig: AdRowTitleSectionConfig,
)
