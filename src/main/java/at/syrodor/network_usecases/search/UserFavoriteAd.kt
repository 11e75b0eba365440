/*
 * Serializable holder for the integer id of one favourite ad.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class UserFavoriteAd(
    val adId: Int) : Serializable
