/*
 * Serializable holder for the radius location search filter state.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RadiusLocationSearchModalArguments(
    val filter: RadiusLocationSearchFilterState,
)
