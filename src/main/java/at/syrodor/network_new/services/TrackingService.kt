/*
 * Fires a tracking URL with a bare GET. The response body is discarded and failures throw.
 */
package at.syrodor.network_new.services

import retrofit2.http.GET
import retrofit2.http.Url

interface TrackingService {
    @GET
    suspend fun fireTrackingUrl(@Url url: String)
}
