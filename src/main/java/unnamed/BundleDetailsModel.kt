/*
 * Bundle product id, titles, optional sell-faster text and optional pros and cons.
 */
package unnamed

data class BundleDetailsModel(
    val productId: Long,
    val title: String,
    val subTitle: String,
    val sellFasterText: String?,
    val pros: List<String>?,
    val cons: List<String>?
)
