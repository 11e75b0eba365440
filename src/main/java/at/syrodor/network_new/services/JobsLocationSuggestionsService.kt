/*
 * Fetches job location suggestions with one GET. The search text travels inside the URL the caller
 * supplies.
 */
package at.syrodor.network_new.services

import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.JobsLocationSuggestionsResponseDto

interface JobsLocationSuggestionsService {
    @GET
    suspend fun getLocationSuggestions(@Url url: String): JobsLocationSuggestionsResponseDto
}
