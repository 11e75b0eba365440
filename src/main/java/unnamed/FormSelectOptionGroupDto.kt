/*
 * Serializable group of form select options with an optional label heading.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FormSelectOptionGroupDto(val label: String?, val options: List<FormSelectOptionDto>)
