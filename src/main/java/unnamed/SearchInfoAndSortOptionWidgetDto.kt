/*
 * A serializable FeatureWidget holding a widget type, id, optional result info and optional sort
 * options. Its SerialName sets the name that identifies it in polymorphic serialization.
 */
package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SearchInfoAndSortOptionWidget")
data class SearchInfoAndSortOptionWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val resultInfo: ResultInfoDto?,
    val sortOptions: SortOptionsDto?,
) : FeatureWidget
