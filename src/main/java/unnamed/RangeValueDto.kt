/*
 * Serializable range field: placeholder, query parameter name, and an optional selected value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RangeValueDto(
    val placeholder: String,
    val queryParameterName: String,
    val selectedValue: Long?
)
