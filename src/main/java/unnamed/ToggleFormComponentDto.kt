package unnamed

import kotlinx.serialization.Serializable

/**
 * dependenciesTo is nullable, so a payload may leave it out or send null.
 */
@Serializable
data class ToggleFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<String>?,
    val label: String,
    val fieldKey: String
) : FormElement
