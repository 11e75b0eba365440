package unnamed

import kotlinx.serialization.Serializable

/**
 * One attribute preference to save: the filter parameter it belongs to, the attribute's name and
 * the values the user picked for it.
 */
@Serializable
data class SaveUserAttributeRequestDto(
    val parameterName: String?,
    val userAttributeName: String?,
    val userAttributeValues: List<String>?,
)
