/*
 * Serializable bundle description keyed by product id, with nullable sell-faster text and nullable
 * pros and cons lists.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BundleDetailsDto(
    val productId: Long,
    val title: String,
    val subTitle: String,
    val sellFasterText: String?,
    val pros: List<String>?,
    val cons: List<String>?
)
