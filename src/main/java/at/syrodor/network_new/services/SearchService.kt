/*
 * Logs a search with a bare GET whose result is discarded, and loads search results with headers
 * supplied by the caller.
 */
package at.syrodor.network_new.services

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import unnamed.SearchResultResponseDto

interface SearchService {

    @GET
    suspend fun logSearch(@Url url: String)

    /**
     * Each map entry is sent as one request header on this call only.
     */
    @GET
    suspend fun getSearchResultData(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): SearchResultResponseDto
}
