/*
 * Pairs an option title with its mutable list of pricing states.
 */
package unnamed

data class BundleOptionState(
    val title: String,
    val pricing: ArrayList<BundlePricingState>
)
