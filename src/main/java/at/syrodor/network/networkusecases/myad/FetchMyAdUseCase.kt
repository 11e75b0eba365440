/*
 * Fetches the signed-in user's grouped ads from the link in the session's user token and parses
 * the JSON reply.
 */
package at.syrodor.network.networkusecases.myad

import app.core.network.extensions.executeRequest
import app.core.network.extensions.getGson
import app.core.network.usecase.NetworkUseCase
import at.syrodor.model.my.MyGroupedAdsResponse

class FetchMyAdUseCase: NetworkUseCase<MyGroupedAdsResponse>() {

    override val isAuthRequired: Boolean = true

    override fun process(): MyGroupedAdsResponse {
        return execute {
            // The !! throws when the session holds no user token.
            val userToken = session.getUserToken()!!
            val groupedAdsUrl = userToken.groupedAdsFromUserLink
            val call = newRequestBuilder().url(groupedAdsUrl).build()
            val responseEg = executeRequest(call)
            // Closing in finally frees the body even if parsing fails.
            val adGroupedResponse: MyGroupedAdsResponse = try {
                getGson().fromJson<MyGroupedAdsResponse>(responseEg.body()?.string(), MyGroupedAdsResponse::class.java)
            } finally {
                responseEg.body()?.close()
            }
            adGroupedResponse
        }
    }
}
