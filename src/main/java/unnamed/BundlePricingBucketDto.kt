/*
 * Serializable pricing bucket holding two bounds, a price and their display texts.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BundlePricingBucketDto (
        val min : Double,
        val max : Double,
        val price : Double,
        val bucketText : String,
        val priceText : String
)
