/*
 * Serializable widget read under the type name NavigationRowWidget. It holds a label, optional
 * body, badge and icon, a style and a tap action, with a nullable featureId that satisfies
 * FeatureWidget.
 */
package unnamed

import at.syrodor.dto.common.widget.NavigationRowStyleDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NavigationRowWidget")
data class NavigationRowWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val label: String,
    val body: String?,
    val badge: BadgeDto?,
    val style: NavigationRowStyleDtoType,
    val icon: ImageDto?,
    val onTapAction: NavigationAction
) : FeatureWidget
