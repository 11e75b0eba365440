/*
 * Gets a seller's profile and unfollows a seller. Unfollowing returns nothing and throws on
 * failure.
 */
package at.syrodor.network_new.services

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.SellerProfileResponseDto

interface SellerProfileService {
    @GET
    suspend fun getSellerProfile(@Url url: String): SellerProfileResponseDto

    @DELETE
    suspend fun unfollowSeller(@Url url: String)

}
