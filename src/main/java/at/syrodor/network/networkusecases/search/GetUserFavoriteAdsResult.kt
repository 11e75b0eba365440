/*
 * Serializable result holding an optional payload alongside a non-null UserFavoriteAds.
 */
package at.syrodor.network.networkusecases.search

import java.io.Serializable

data class GetUserFavoriteAdsResult(
    val payload: Serializable?,
    val userFavoriteAds: UserFavoriteAds
) : Serializable
