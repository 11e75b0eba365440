/*
 * Fetches keyword suggestions with one GET. The typed text must be encoded into the URL the caller
 * supplies.
 */
package at.syrodor.network_new.services

import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.KeywordSuggestionsResponseDto

interface KeywordSuggestionsService {

    @GET
    suspend fun getKeywordSuggestions(@Url url: String): KeywordSuggestionsResponseDto

}
