/*
 * Posts numeric segment ids as JSON to a URL from the application data store and parses the reply
 * into a JobRecommendationsDto. process casts its untyped argument to a string list and passes it
 * to fetchJobRecommendations, which builds, sends and decodes the request.
 */
package at.syrodor.network_usecases.feed

import at.syrodor.models.feed.jobs.JobRecommendationsDto
import at.syrodor.network_usecases.WhAppUseCase
import client.HttpClient
import clientinfo.WhClientInfo
import com.google.gson.Gson
import cookie.IadCookie
import datastore.ApplicationDataStore
import datastore.UserCredentialStore
import kotlinx.coroutines.runBlocking
import network.executeRequest
import okhttp3.Request

class GetJobRecommendationsUseCase(client : HttpClient, gson: Gson, whClientInfo: WhClientInfo, iadCookie: IadCookie, applicationDataStore: ApplicationDataStore, userCredentialStore: UserCredentialStore, errorResponseHandlers: MutableList<ErrorResponseHandler>) : WhAppUseCase(client, gson, whClientInfo, iadCookie, applicationDataStore, userCredentialStore, errorResponseHandlers) {

    override fun process(o: Any?): Any? {
        val s : List<String>? = o as List<String>?
        return fetchJobRecommendations(s)
    }

    fun fetchJobRecommendations(segmentIdsStringList: List<String>?): JobRecommendationsDto? {
        // Segment ids that are not numeric are skipped
        val segmentIds = runBlocking { segmentIdsStringList?.mapNotNull {  it?.toIntOrNull() } }
        // For example ["12", "abc"] becomes [12]; a null list, an empty list or one with no
        // numeric entries returns null before any request is sent.
        if (segmentIds.isNullOrEmpty()) {
            return null
        }

        // The !! below throws if the URL map or its "JobsRecommendations" entry is missing.
        var jobRecommenadationsUrl = applicationDataStore.getUrls()?.get("JobsRecommendations") as String?

        val requestBuilder = Request.Builder()
            .url(jobRecommenadationsUrl!!)
            .post(createJsonRequestBody(JobRecommendationsRequest(segmentIds)))
        val response = executeRequest(requestBuilder.build())

        try {
            return gson!!.fromJson(response.body?.string(), JobRecommendationsDto::class.java)

        } finally {
            // This runs even when Gson throws, so the response body is released either way.
            response?.body?.close()
        }
    }
}
