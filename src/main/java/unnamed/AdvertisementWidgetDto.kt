/*
 * Serializable advertisement widget payload registered under the serial name
 * "AdvertisementWidget"; widgetType defaults to ADVERTISEMENT_WIDGET, while featureId and
 * renderType may be null.
 */
package unnamed

import at.syrodor.dto.common.widget.AdvertisementRenderTypeDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdvertisementWidget")
data class AdvertisementWidgetDto(
    val widgetType: WidgetDtoType = WidgetDtoType.ADVERTISEMENT_WIDGET,
    val id: String,
    override val featureId: String?,
    val renderType: AdvertisementRenderTypeDtoType?,
) : FeatureWidget
