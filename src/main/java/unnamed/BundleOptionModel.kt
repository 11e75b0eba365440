/*
 * Holds an option's title and an untyped list of pricing entries.
 */
package unnamed

data class BundleOptionModel(
    val title: String,
    val pricing: ArrayList<*>,
)
