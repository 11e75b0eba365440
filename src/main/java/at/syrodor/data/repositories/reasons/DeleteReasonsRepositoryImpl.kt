/*
 * Resolves the delete-reason endpoint from the root context links and issues delete-reason,
 * single-delete and bulk-delete calls through the service. Every call runs inside
 * executor.makeApiCall. sendDeleteReason builds its target URL inside that block via
 * getSendDeleteReasonUrl, while deleteAd and bulkDeleteAds use a URL supplied by the caller.
 */
package at.syrodor.data.repositories.reasons

import at.syrodor.network_new.services.DeleteReasonsService
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.AdInsertionRouter
import unnamed.BulkDeleteReasonsRequestDto
import unnamed.ConnectResult2
import unnamed.DeleteReasonsMapper
import unnamed.DeleteReasonsRepository
import unnamed.NetworkCallExecutor
import unnamed.SendDeleteReasonRequestDto

public class DeleteReasonsRepositoryImpl(
    private val service: DeleteReasonsService,
    private val executor: NetworkCallExecutor,
    private val resultMapper: DeleteReasonsMapper,
    private val applicationData: AdInsertionRouter
) : DeleteReasonsRepository {

    override suspend fun getSendDeleteReasonUrl(adIds:List<Long>): String {

        // Throws IllegalArgumentException when the links are absent, are not a map, or hold no
        // String under "DeleteReasonResource"; toHttpUrl below also throws
        // IllegalArgumentException for a value that is not an http(s) URL.
        val url = (applicationData.getRootContextLinks().getOrNull() as? Map<*, *>)?.get("DeleteReasonResource") as? String
            ?: throw IllegalArgumentException("Delete reason URL shouldn't be null")

        // One "adId" query parameter per ad
        val urlBuilder = url.toHttpUrl().newBuilder()
        // Ids become repeated parameters, e.g. [3, 7] gives ?adId=3&adId=7; an empty list adds no
        // query.
        adIds.forEach { adId ->
            urlBuilder.addQueryParameter("adId", adId.toString())
        }
        return urlBuilder.build().toString()
    }

    override suspend fun sendDeleteReason(
        adIds: List<Long>,
        deleteReasonId: Int?,
        description: String?,
        playAnimation: Boolean
    ) {
        executor.makeApiCall {
            // The URL is looked up inside the block, so a missing link raises its exception within
            // the executor call; the call's result is discarded.
            service.sendDeleteReason(
                getSendDeleteReasonUrl(adIds),
                SendDeleteReasonRequestDto(deleteReasonId, description, playAnimation)
            )
        }
    }

    override suspend fun deleteAd(url: String): ConnectResult2 =
        executor.makeApiCall {
            service.deleteAd(url)
        }

    override suspend fun bulkDeleteAds(
        adIds: List<Long>,
        url: String
    ): ConnectResult2 = executor.makeApiCall {
        // The body carries the ids as strings, so [3, 7] becomes ["3", "7"], and the raw response
        // goes through resultMapper before the executor returns it.
        resultMapper.map(service.bulkDeleteAds(url, BulkDeleteReasonsRequestDto(adIds.map { it.toString() })))
    }
}
