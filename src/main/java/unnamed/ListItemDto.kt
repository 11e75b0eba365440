/*
 * Serializable list row that pairs an ad's title, price and optional image with its transaction
 * state and details link.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ListItemDto(
    val sectionTitle: String,
    val currentTransactionState: SourceData,
    val adTitle: String,
    val adPrice: String,
    val adImageUrl: String?,
    val detailsLink: ContextLinkDto,
    val buyerProtectionPlus: BuyerProtectionPlusDto?
)
