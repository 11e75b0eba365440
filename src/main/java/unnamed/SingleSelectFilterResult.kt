/*
 * Serializable wrapper returning one single-select filter state as a result.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SingleSelectFilterResult(val filter: SingleSelectFilterState)
