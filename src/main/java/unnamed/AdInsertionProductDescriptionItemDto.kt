/*
 * Serializable product description entry pairing an optional image with text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionProductDescriptionItemDto(
    val image: ImageDto?,
    val text: String
)
