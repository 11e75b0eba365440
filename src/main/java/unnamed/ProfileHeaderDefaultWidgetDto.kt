/*
 * Serializable profile header widget that implements FeatureWidget through featureId. Its serial
 * name is fixed by the annotation, so renaming the class leaves the encoded name unchanged.
 */
package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ProfileHeaderDefaultWidget")
data class ProfileHeaderDefaultWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val profileImageUrl: String?,
    val greetings: List<String>,
    val onTapAction: NavigationAction,
    val welcomeText: String?,
) : FeatureWidget
