package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deserialized form; widgets is required, so a response without it fails to decode.
 */
@Serializable
@SerialName("MarketingPlacementResponseDto")
data class MarketingPlacementResponse(@JvmField val widgets: List<FeatureWidget>)
