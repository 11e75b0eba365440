package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType

/**
 * Serialized widget DTO; featureId overrides FeatureWidget and may be null.
 */
@SerializeWith
public data class MarketingImpressionWidgetDto(
    public val widgetType: WidgetDtoType,
    public val id: String,
    public override val featureId: String?,
    public val taggingData: TaggingDataDto?
) : FeatureWidget {

    public companion object
}
