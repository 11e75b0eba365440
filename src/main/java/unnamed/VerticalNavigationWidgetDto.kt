package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.Serializable

/**
 * Widget whose items are listed vertically; featureId may be null.
 */
@Serializable
public data class VerticalNavigationWidgetDto(
    override val widgetType: WidgetDtoType,
    override val id: String,
    override val featureId: String?,
    val items: List<VerticalNavigationItemWidgetDto>,
) : FeatureWidget
