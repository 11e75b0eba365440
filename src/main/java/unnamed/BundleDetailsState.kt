/*
 * Holds the display texts of one product bundle; the sell-faster text, price and pros and cons
 * lists may be null.
 */
package unnamed

data class BundleDetailsState(
    val productId: Long,
    val title: String,
    val subTitle: String,
    val sellFasterText: String?,
    val priceText: String?,
    val pros: List<String>?,
    val cons: List<String>?
)
