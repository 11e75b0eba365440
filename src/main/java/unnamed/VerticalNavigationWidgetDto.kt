/*
 * Serializable navigation widget with the serial name VerticalNavigationWidget, which is the name
 * kotlinx.serialization uses for it, such as in polymorphic decoding. It holds an id, its items
 * and an optional FeatureWidget feature id.
 */
package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VerticalNavigationWidget")
public data class VerticalNavigationWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val items: List<VerticalNavigationItemDto>,
) : FeatureWidget
