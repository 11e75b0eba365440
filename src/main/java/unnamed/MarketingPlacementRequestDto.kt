/*
 * Serializable request mapping each placement key to a list of string maps.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MarketingPlacementRequestDto(
    val placements: Map<String, List<Map<String, String>>>,
)
