/*
 * An AdAction holding an ad id and url, printed as AddToFavorite.
 */
package unnamed

data class AddToFavoriteRequest(val adId: String, val url: String) : AdAction {

	override fun toString(): String = "AddToFavorite(adId=$adId, url=$url)"
}
