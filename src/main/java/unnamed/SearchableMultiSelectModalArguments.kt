/*
 * Serializable arguments holding one searchable multi-select filter state.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchableMultiSelectModalArguments(val filter: SearchableMultiSelectFilterState)
