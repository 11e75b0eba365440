/*
 * Serializable toggle filter holding its label, its selection state and one query parameter name
 * and value pair.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DefaultToggleFilterDto(
    val filterType: String,
    val id: String,
    val label: String,
    val isSelected: Boolean,
    val queryParameterName: String,
    val queryParameterValue: String,
) : SearchFilter
