/*
 * Serializable text search filter with a label, placeholder, query parameter name and optional
 * selected value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class TextFilterDto(
    val filterType: String,
    val id: String,
    val label: String,
    val placeholder: String,
    val queryParameterName: String,
    val selectedValue: String?,
) : SearchFilter
