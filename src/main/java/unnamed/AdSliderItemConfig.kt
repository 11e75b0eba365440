/*
 * Configuration of one ad slider item: its id, active flag, and image and text section settings.
 */
package unnamed

data class AdSliderItemConfig(
    val id: String,
    val isActive: Boolean,
    val imageSectionConfig: AdSliderImageSectionConfig,
    val textSectionConfig: AdSliderTextSectionConfig,
)
