/*
 * A parcelable login result that carries an ad id and a URL.
 */
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
data class FetchFavoriteFoldersData(
    val adId: String,
    val url: String
) : LoginResult
