/*
 * Serializable arguments: title, optional footer text, products, and whether another screen opened
 * the flow.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ProductVariationArguments(
    val title: String,
    val footerText: String?,
    val products: List<BoardPortalProduct>,
    val isFlowOpenedFromOtherScreen: Boolean,
)
