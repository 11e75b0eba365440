/*
 * Reads favorite folders and adds or removes an ad. The add and remove calls carry no body, so all
 * they send is in the URL the caller builds.
 */
package at.syrodor.network_new.services

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.GetSavedAdsAddActionsDto

interface FavoriteService {

    @GET
    suspend fun fetchFavoriteFolders(@Url url: String): GetSavedAdsAddActionsDto

    @POST
    suspend fun addToFavorites(@Url url: String)

    @DELETE
    suspend fun removeFromFavorites(@Url url: String)
}
