/*
 * Describes one slider item: image, title with line limit, tap action, optional tagging data and
 * display variant.
 */
package unnamed

import at.syrodor.models_new.common.widget.ImageSliderItemVariant

public data class ImageSliderItemModel(
    val id: String,
    val onTapAction: TapAction,
    val image: SliderImage,
    val lineLimit: Int,
    val title: String,
    val taggingData: TaggingData?,
    val variant: ImageSliderItemVariant,
) : SliderItem
