/*
 * Serializable wrapper that carries one single-select filter state.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SingleSelectFilterArguments(
    val filter: SingleSelectFilterState,
)
