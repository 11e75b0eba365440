/*
 * Describes a slider widget that is serialized under the "SliderWidget" discriminator. When the
 * backgroundColor field is missing from the input, it falls back to BASIC_SURFACE.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.WidgetDtoType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SliderWidget")
data class SliderWidgetDto(val widgetType: WidgetDtoType, val id: String, override val featureId: String?, val header: WidgetHeaderDto?, val backgroundColor: BackgroundColorDtoType? = BackgroundColorDtoType.BASIC_SURFACE, val taggingData: TaggingDataDto?, val items: List<AdaptiveImageSliderItem>) : FeatureWidget
