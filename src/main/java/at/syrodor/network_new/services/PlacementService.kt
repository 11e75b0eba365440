/*
 * Posts a marketing placement request and returns the decoded placement response. The request DTO
 * is the only input besides the URL.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.MarketingPlacementRequestDto
import unnamed.MarketingPlacementResponse

interface PlacementService {

    @POST
    suspend fun getVerticalHomePlacements(
        @Url url: String,
        @Body requestBody: MarketingPlacementRequestDto
    ): MarketingPlacementResponse

}
