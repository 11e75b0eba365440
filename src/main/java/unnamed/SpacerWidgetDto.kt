/*
 * Serializable spacer widget that is tagged "SpacerWidget" as its polymorphic discriminator and
 * implements FeatureWidget through its nullable featureId.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.SpacingDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing spacing decodes as S and a missing color as BASIC_SURFACE, while widgetType and id
 * have no defaults.
 */
@Serializable
@SerialName("SpacerWidget")
data class SpacerWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val spacing: SpacingDtoType = SpacingDtoType.S,
    val color: BackgroundColorDtoType? = BackgroundColorDtoType.BASIC_SURFACE
) : FeatureWidget
