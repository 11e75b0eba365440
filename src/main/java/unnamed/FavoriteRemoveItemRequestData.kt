/*
 * Value-equal data holder pairing an ad id with its URL.
 */
package unnamed

data class FavoriteRemoveItemRequestData(
    val adId: String,
    val url: String
)
