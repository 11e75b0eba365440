/*
 * Sends an ad's delete reason, deletes a single ad, or deletes several ads in one request that
 * returns a result DTO.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.BulkDeleteReasonsRequestDto
import unnamed.BulkDeleteReasonsResponseDto
import unnamed.SendDeleteReasonRequestDto

interface DeleteReasonsService {

    @POST
    suspend fun sendDeleteReason(
        @Url url: String,
        @Body requestBody: SendDeleteReasonRequestDto
    )

    @DELETE
    suspend fun deleteAd(@Url url: String)

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun bulkDeleteAds(
        @Url url: String,
        @Body requestBody: BulkDeleteReasonsRequestDto
    ): BulkDeleteReasonsResponseDto

}
