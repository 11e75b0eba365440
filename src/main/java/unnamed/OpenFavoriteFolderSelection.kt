/*
 * Marker value for one ad id and URL, compared by value.
 */
package unnamed

data class OpenFavoriteFolderSelection(val adId: String, val url: String) : MarkerInterface
