/*
 * Serializable wrapper around a single non-null integer adId.
 */
package at.syrodor.network.networkusecases.search

import java.io.Serializable

data class UserFavoriteAd(
    val adId: Int
) : Serializable
