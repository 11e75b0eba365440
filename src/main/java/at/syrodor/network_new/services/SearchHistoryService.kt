/*
 * Lists search history, dismisses one entry, or removes several entries in one bulk request.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Url
import unnamed.SearchHistoryBulkDeleteRequestDto
import unnamed.SearchHistoryBulkDeleteResponseDto
import unnamed.SearchHistoryResponseDto

interface SearchHistoryService {

    @GET
    suspend fun getSearchHistory(@Url url: String): SearchHistoryResponseDto

    @DELETE
    suspend fun dismissSearchHistoryItem(@Url url: String)

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun bulkDeleteSearchHistory(
        @Url url: String,
        @Body requestBody: SearchHistoryBulkDeleteRequestDto
    ): SearchHistoryBulkDeleteResponseDto

}
