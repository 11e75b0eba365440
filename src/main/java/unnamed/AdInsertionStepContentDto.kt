/*
 * Serializable content of an ad-insertion step: optional vertical spacing and its groups.
 */
package unnamed

import at.syrodor.dto.common.widget.SpacingDtoType
import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionStepContentDto(
    val verticalSpacing: SpacingDtoType?,
    val groups: List<AdInsertionGroupDto>
)
