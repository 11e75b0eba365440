/*
 * Serialisable widget record, written under the name MarketingImpressionWidget, with a widget
 * type, an id, an optional feature id and optional tagging data.
 */
package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MarketingImpressionWidget")
public data class MarketingImpressionWidgetDto(
    public val widgetType: WidgetDtoType,
    public val id: String,
    public override val featureId: String?,
    public val taggingData: TaggingDataDto?
) : FeatureWidget
