/*
 * HostEvent carrying an ad id and its URL.
 */
package unnamed

data class ShowLoginForAddToFavoriteAction(val adId: String, val url: String) : HostEvent
