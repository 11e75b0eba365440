/*
 * Reads sold and bought transaction lists, a transaction's details and a buyer protection claim,
 * and checks a file download with a HEAD request.
 */
package at.syrodor.network_new.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Url
import unnamed.BoughtListResponseDto
import unnamed.BuyerProtectionPlusClaimResponseDto
import unnamed.DetailsResponseDto
import unnamed.SoldListResponseDto

interface MyTransactionsService {
    @GET
    suspend fun getSoldList(
        @Url url: String,
    ): SoldListResponseDto

    @GET
    suspend fun getBoughtList(
        @Url url: String
    ): BoughtListResponseDto

    @GET
    suspend fun getDetails(@Url url: String): DetailsResponseDto

    @GET
    suspend fun getBuyerProtectionPlusClaim(@Url url: String): BuyerProtectionPlusClaimResponseDto

    /**
     * HEAD fetches only headers. Wrapping Unit in Response keeps the status and headers and,
     * unlike the other methods, does not throw on non-2xx codes, so the caller must check
     * isSuccessful.
     */
    @HEAD
    suspend fun getFileDownloadInfo(@Url url: String): Response<Unit>
}
