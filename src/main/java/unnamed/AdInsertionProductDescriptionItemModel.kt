/*
 * Serializable product-description item: required text with an optional image.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionProductDescriptionItemModel(val image: ImageModel?, val text: String)
