/*
 * Serializable wrapper that carries one radius location search filter state.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RadiusLocationSearchFilterResult(
    val filter: RadiusLocationSearchFilterState
)
