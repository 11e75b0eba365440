/*
 * Internal Retrofit API for tenant profiles and their exchanges with lessors: reading, creating,
 * updating and deleting profiles, granting and revoking lessor access, paged exchange lists,
 * notes, statistics and sort positions. Each call targets the URL its caller builds, so ids and
 * paging values travel in that URL. Methods without a return type discard the body, and every call
 * throws on a non-2xx response.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import unnamed.CreateTenantProfileFromChatRequestDto
import unnamed.ExchangeNoteResponseDto
import unnamed.ExchangeResponseDto
import unnamed.LessorExchangeItemResponseDto
import unnamed.LessorOverviewExchangeListPage
import unnamed.RentalAdvertResponseDto
import unnamed.SetLessorExchangeSortPositionRequestDto
import unnamed.TenantProfileExchangeListPageDto
import unnamed.TenantProfileExchangeStatisticsDto
import unnamed.TenantProfileExpandedResponseDto
import unnamed.TenantProfileRequestDto
import unnamed.TenantProfileResponseDto
import unnamed.UpsertExchangeNoteRequestDto

internal interface TenantProfileService {

    /**
     * Decodes a JSON array, so the result is empty when the server sends no profiles and holds
     * several entries if it sends more than one.
     */
    @GET
    suspend fun getTenantProfile(@Url url: String): List<TenantProfileResponseDto>

    @DELETE
    suspend fun deleteCreditCheck(@Url url: String)

    @DELETE
    suspend fun deleteTenantProfile(@Url url: String)

    @GET
    suspend fun getLessorOverviewExchangeListPage(@Url url: String): LessorOverviewExchangeListPage

    @GET
    suspend fun getTenantProfileExchangeListPage(@Url url: String): TenantProfileExchangeListPageDto

    @GET
    suspend fun getLessorExchangeItem(@Url url: String): LessorExchangeItemResponseDto

    @GET
    suspend fun getRentalAdvert(@Url url: String): RentalAdvertResponseDto

    /**
     * Grant here and revoke below are a PUT and a DELETE with no body, so the exchange they act on
     * is named wholly by the URL.
     */
    @PUT
    suspend fun grantTenantProfileLessorAccess(@Url url: String)

    /**
     * Sends the note with PUT and returns the stored note, so one call both creates and replaces
     * it.
     */
    @PUT
    suspend fun upsertExchangeNote(
        @Url url: String,
        @Body requestBody: UpsertExchangeNoteRequestDto
    ): ExchangeNoteResponseDto

    @PUT
    suspend fun requestTenantProfileAccess(@Url url: String): ExchangeResponseDto

    @GET
    suspend fun getTenantProfileExpanded(@Url url: String): TenantProfileExpandedResponseDto

    /**
     * Create and update below share TenantProfileRequestDto. Create posts it, update puts it, and
     * both return the resulting profile.
     */
    @POST
    suspend fun createTenantProfile(
        @Url url: String,
        @Body requestBody: TenantProfileRequestDto
    ): TenantProfileResponseDto

    @POST
    suspend fun createTenantProfileFromChat(
        @Url url: String,
        @Body requestBody: CreateTenantProfileFromChatRequestDto
    ): TenantProfileResponseDto

    @GET
    suspend fun getTenantProfileExchangeStatistics(
        @Url url: String
    ): TenantProfileExchangeStatisticsDto

    @DELETE
    suspend fun revokeTenantProfileLessorAccess(@Url url: String)

    @PUT
    suspend fun updateTenantProfile(
        @Url url: String,
        @Body requestBody: TenantProfileRequestDto
    ): TenantProfileResponseDto

    /**
     * Returns the exchange item after the move, so the caller can take its new position from the
     * response.
     */
    @PUT
    suspend fun setLessorExchangeSortPosition(
        @Url url: String,
        @Body requestBody: SetLessorExchangeSortPositionRequestDto
    ): LessorExchangeItemResponseDto

}
