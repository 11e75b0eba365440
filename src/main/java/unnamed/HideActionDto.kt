/*
 * Serializable DTO that pairs a dismiss action type with a title, a feature id and optional
 * tagging data.
 */
package unnamed

import at.syrodor.dto.common.widget.DismissActionDtoType
import kotlinx.serialization.Serializable

@Serializable
data class HideActionDto(
    val actionType: DismissActionDtoType,
    override val title: String,
    val featureId: String,
    val taggingData: TaggingDataDto?
) : HasTitleDto
