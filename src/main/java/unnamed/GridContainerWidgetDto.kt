/*
 * Serializable widget, tagged GridContainerWidget in polymorphic JSON, listing grid items with a
 * minimum item width and supported column counts.
 */
package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GridContainerWidget")
data class GridContainerWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val items: List<GridItemDto>,
    val minItemWidth: Long,
    val supportedColumnCounts: List<Int>
) : FeatureWidget {

    companion object
}
