/*
 * Ad summary for a transaction, with every field an optional string (price included) that defaults
 * to null.
 */
package at.syrodor.models.mytransactions

data class AdInformation(
    val adId: String? = null,
    val adUuid: String? = null,
    val adTitle: String? = null,
    val price: String? = null,
    val adImageUrl: String? = null,
    val subHeadingText: String? = null,
)
