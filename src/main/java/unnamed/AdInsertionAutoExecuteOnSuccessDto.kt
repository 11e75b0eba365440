package unnamed

import kotlinx.serialization.Serializable

/**
 * Auto-execute action carrying only the success action type.
 */
@Serializable
data class AdInsertionAutoExecuteOnSuccessDto(
    val successActionType: String
) : AdInsertionActionDto
