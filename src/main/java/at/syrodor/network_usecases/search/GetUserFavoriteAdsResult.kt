/*
 * Pairs a required UserFavoriteAds with a nullable Serializable payload.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class GetUserFavoriteAdsResult(val payload: Serializable?, val userFavoriteAds: UserFavoriteAds) : Serializable
