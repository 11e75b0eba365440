package unnamed

import kotlinx.serialization.Serializable

/**
 * One bundle option of a bundle single select, as sent by the server; FormContentMapper maps it
 * to a BundleSingleSelectItemModel. price and badge may be null.
 */
@Serializable
data class BundleSingleSelectItemDto(
    val value: String,
    val label: String,
    val price: String?,
    val badge: BadgeDto?,
    val description: String,
    val visibility: BundleSingleSelectVisibilityDto,
    val features: List<BundleSingleSelectFeatureItemDto>,
)
