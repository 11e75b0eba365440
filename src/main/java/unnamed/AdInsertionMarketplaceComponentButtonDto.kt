/*
 * Serializable button data with a title, an optional image and a tap action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionMarketplaceComponentButtonDto(
    val title: String,
    val image: ImageDto?,
    val onTapAction: NavigationAction
)
