/*
 * Serializable data for a search result error widget, stored under the name
 * SearchResultErrorWidget, with image, texts and an optional reset-all action; the internal
 * constructor limits creation to this module.
 */
package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SearchResultErrorWidget")
public data class SearchResultErrorWidgetDto internal constructor(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val image: ImageDto,
    val title: String,
    val body: String,
    val bottomBody: String?,
    val action: ResetAllActionDto?,
) : FeatureWidget
