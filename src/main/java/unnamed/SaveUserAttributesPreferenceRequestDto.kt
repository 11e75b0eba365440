package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of the save-attributes call: the attribute preferences in the order the user's list holds them.
 */
@Serializable
data class SaveUserAttributesPreferenceRequestDto(
    val userAttributes: List<SaveUserAttributeRequestDto>,
)
