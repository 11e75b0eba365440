/*
 * Serializable sort choices: the selected option's id and label, plus every option.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SortOptionsDto(
    val selectedOptionId: String,
    val selectedOptionLabel: String,
    val options: List<SortOptionDto>
)
