package unnamed

import at.syrodor.dto.aza.AdInsertionOnViewAppearedActionDtoType
import kotlinx.serialization.Serializable

/** The action to run once an ad insertion step is shown; a missing type reads as UNKNOWN. */
@Serializable
data class AdInsertionOnViewAppearedActionDto(
    val type: AdInsertionOnViewAppearedActionDtoType = AdInsertionOnViewAppearedActionDtoType.UNKNOWN,
)
