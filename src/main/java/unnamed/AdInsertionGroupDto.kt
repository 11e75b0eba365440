package unnamed

import at.syrodor.dto.aza.AdInsertionGroupStyleDtoType
import at.syrodor.dto.common.widget.SpacingDtoType
import kotlinx.serialization.Serializable

/**
 * A group of components on an ad insertion page, with its texts, spacing and style; an expandable
 * group also holds the content shown while collapsed.
 */
@Serializable
data class AdInsertionGroupDto(
    val id: String,
    val title: String?,
    val headlineHint: String?,
    val label: String?,
    val labelHint: String?,
    val body: String?,
    val components: List<AdInsertionComponentDto>,
    val vSpacing: SpacingDtoType?,
    val paddingTop: SpacingDtoType?,
    val paddingBottom: SpacingDtoType?,
    val style: AdInsertionGroupStyleDtoType,
    val expandableDto: AdInsertionGroupExpandableDto?,
)
