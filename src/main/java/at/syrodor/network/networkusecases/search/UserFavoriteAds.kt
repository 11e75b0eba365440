/*
 * Serializable wrapper holding a non-null list of UserFavoriteAd entries.
 */
package at.syrodor.network.networkusecases.search

import java.io.Serializable

data class UserFavoriteAds(
    val adIds: List<UserFavoriteAd>
) : Serializable
