/*
 * Serializable widget description registered under the serial name "LocationPermissionWidget",
 * holding a title and button text; featureId comes from FeatureWidget, and an omitted background
 * colour decodes as BASIC_SURFACE.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LocationPermissionWidget")
data class LocationPermissionWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val title: String,
    val buttonText: String,
    val backgroundColor: BackgroundColorDtoType? = BackgroundColorDtoType.BASIC_SURFACE,
    val taggingData: TaggingDataDto?
) : FeatureWidget
