/*
 * Fetches one ad's detail as a decoded DTO with a single suspend GET to the address the caller
 * supplies.
 */
package at.syrodor.network_new.services

import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.AdDetailResponseDto

interface AdDetailService {

    @GET
    suspend fun getAdDetail(@Url url: String): AdDetailResponseDto
}
