/*
 * Sends a sold reason and marks an ad as sold. These are two separate calls with no result body,
 * so the caller decides their order.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import at.syrodor.dto.reasons.SendSoldReasonRequestDto

interface SoldReasonsService {

    @POST
    suspend fun sendSoldReason(
        @Url url: String,
        @Body requestBody: SendSoldReasonRequestDto
    )

    @PUT
    suspend fun markAdAsSold(@Url url: String)
}
