/*
 * Serializable feature widget registered under the serial name SpecialTextDividerWidget, with a
 * required widget type, id and color, and an optional label, body, icon and feature id.
 */
package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SpecialTextDividerWidget")
public data class SpecialTextDividerWidgetDto(
    public val widgetType: WidgetDtoType,
    public val id: String,
    public override val featureId: String?,
    public val label: String?,
    public val body: String?,
    public val icon: ImageDto?,
    public val color: ColorDtoType,
) : FeatureWidget
