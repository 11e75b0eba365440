/*
 * Serializable select option; a missing isOther in the input decodes as false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FormSelectOptionDto(
    val value: String,
    val label: String,
    val isOther: Boolean = false
)
