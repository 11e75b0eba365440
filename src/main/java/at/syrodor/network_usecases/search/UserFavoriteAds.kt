/*
 * Serializable list of favourite ad entries, each giving an id.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class UserFavoriteAds(val adIds: List<UserFavoriteAd>) : Serializable
