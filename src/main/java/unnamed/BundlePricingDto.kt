/*
 * Serializable pricing for one product id, split into a list of buckets.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BundlePricingDto(
	val productId: Long,
	val buckets: List<BundlePricingBucketDto>
)
