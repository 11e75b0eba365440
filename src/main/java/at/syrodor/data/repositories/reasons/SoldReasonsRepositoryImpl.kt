/*
 * Builds the sold-reason URL from the "SoldReasonResource" root context link, then sends sold
 * reasons or marks an ad sold through the service. sendSoldReason resolves its URL inside
 * executor.makeApiCall, so the URL lookup and the request run in one executor call. markAdAsSold
 * uses a URL given by the caller.
 */
package at.syrodor.data.repositories.reasons

import at.syrodor.dto.reasons.SendSoldReasonRequestDto
import at.syrodor.network_new.services.SoldReasonsService
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.AdInsertionRouter
import unnamed.ConnectResult2
import unnamed.NetworkCallExecutor
import unnamed.SoldReasonsRepository

/**
 * Sold reasons repository
 *
 * Repository handling all sold reason related API requests
 *
 * @see SoldReasonsService
 */
public class SoldReasonsRepositoryImpl(
    private val service: SoldReasonsService,
    private val executor: NetworkCallExecutor,
    private val applicationData: AdInsertionRouter
) : SoldReasonsRepository {

    override suspend fun getSendSoldReasonUrl(adIds: List<Long>) : String {
        // Throws IllegalArgumentException if no String is stored under "SoldReasonResource"; a
        // value that is not an http(s) URL fails in toHttpUrl the same way.
        val url = (applicationData.getRootContextLinks().getOrNull() as? Map<*, *>)?.get("SoldReasonResource") as? String
            ?: throw IllegalArgumentException("Sold reason URL shouldn't be null")

        // One "adId" query parameter per ad
        val urlBuilder = url.toHttpUrl().newBuilder()
        // Each id adds its own adId parameter, e.g. [5] gives ?adId=5.
        adIds.forEach { adId ->
            urlBuilder.addQueryParameter("adId", adId.toString())
        }
        return urlBuilder.build().toString()
    }

    override suspend fun sendSoldReason(
        adIds: List<Long>,
        soldReasonId: Int?,
        description: String,
        playAnimation: Boolean
    ) {
        executor.makeApiCall {
            // Unlike the delete flow, description here is non-null; the call's result is not
            // returned.
            service.sendSoldReason(
                getSendSoldReasonUrl(adIds),
                SendSoldReasonRequestDto(soldReasonId, description, playAnimation)
            )
        }
    }

    override suspend fun markAdAsSold(url: String): ConnectResult2 {
        return executor.makeApiCall {
            service.markAdAsSold(url)
        }
    }
}
