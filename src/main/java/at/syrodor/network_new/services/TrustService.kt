/*
 * Fetches trust signals with one GET to the address the caller supplies.
 */
package at.syrodor.network_new.services

import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.TrustSignalsResponse

interface TrustService {
    @GET
    suspend fun getTrustSignals(@Url url: String): TrustSignalsResponse
}
