/*
 * Holds one pricing bucket's range from min to max, its price and its display texts.
 */
package unnamed

data class BundlePricingBucketState(
    val min: Double,
    val max: Double,
    val price: Double,
    val bucketText: String,
    val priceText: String,
)
