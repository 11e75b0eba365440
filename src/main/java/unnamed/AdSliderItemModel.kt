package unnamed

import at.syrodor.models_new.common.widget.AdImageAspectRatioType
import at.syrodor.models_new.filter.ImageStyleModelType

/**
 * A slider's ad item, as the slider item mapper builds it from its DTO (in the order that the first
 * commit's WidgetModelMapper3 constructs it): the ad's image with its style, overlay badges and aspect
 * ratio, whether it ships with Paylivery, its title, two attribute lines, price and old price, whether
 * it is active, where a tap leads and its tracking data.
 */
data class AdSliderItemModel(
    val id: String,
    val image: ImageModel,
    val imageStyle: ImageStyleModelType,
    val badges: List<BadgeModel>,
    val aspectRatio: AdImageAspectRatioType,
    val hasPaylivery: Boolean,
    val title: String,
    val attributeLine1: String?,
    val attributeLine2: String?,
    val price: String?,
    val oldPrice: String?,
    val isActive: Boolean,
    val onTapAction: Titled?,
    val taggingData: TaggingDataModel?,
) : SliderItem
