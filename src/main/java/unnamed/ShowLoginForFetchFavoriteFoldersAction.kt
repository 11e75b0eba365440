/*
 * Data-class host event holding an ad id and a URL.
 */
package unnamed

data class ShowLoginForFetchFavoriteFoldersAction(
    val adId: String,
    val url: String,
) : HostEvent
