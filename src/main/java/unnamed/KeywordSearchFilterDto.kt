/*
 * Serializable keyword search filter: its query parameter and search URL, a placeholder, the
 * current selection if any, and an optional reset button.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KeywordSearchFilterDto(
    val filterType: String,
    val id: String,
    val label: String,
    val placeholder: String,
    val queryParameterName: String,
    val searchUrl: String,
    val selectedValue: String?,
    val selectedValueLabel: String?,
    val resetButton: SimpleActionDto?
) : SearchFilter
