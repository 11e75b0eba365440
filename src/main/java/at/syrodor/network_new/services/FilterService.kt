/*
 * Fetches filter options with a GET. Any search term must already be part of the URL passed in.
 */
package at.syrodor.network_new.services

import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.FilterOptionsResponse

interface FilterService {

    @GET
    suspend fun filterFilterOptionsByTerm(@Url url: String): FilterOptionsResponse
}
