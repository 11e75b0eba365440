/*
 * Plain holder pairing an ad id with a url; both are required.
 */
package unnamed

data class FavoriteAddItemRequestData(
  val adId: String,
  val url: String
)
