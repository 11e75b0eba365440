package unnamed

import kotlinx.serialization.Serializable

/**
 * One bundle option of the bundle info: its title and the pricing of each product in it.
 * Both fields are required in the JSON.
 */
@Serializable
data class BundleOptionDto(
    val title: String,
    val pricing: List<BundlePricingDto>,
)
