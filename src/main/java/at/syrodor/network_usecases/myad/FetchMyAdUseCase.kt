package at.syrodor.network_usecases.myad

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.network_usecases.WhAppUseCase
import kotlinx.coroutines.runBlocking
import network.executeJsonCall
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class FetchMyAdUseCase protected constructor() :
    WhAppUseCase<String, AdDetail>(null, null, null, null, null, null, null) {

    override fun process(requestData: String): AdDetail {

        val baseUrl = consumerUrls?.get("UserAdvertDetails")

        val clonedHttpUrl = baseUrl?.let { url ->
            try {
                url.toHttpUrl()
            } catch (ignored: IllegalArgumentException) {
                null
            }
        }
        val userid = runBlocking {
            // The !! throws if no user id is stored, before any request is built.
            userIdStore.getUserId()!!
        }
        val url = clonedHttpUrl?.let {
            val httpUrlBuilder = it.newBuilder()
            // The path becomes base/userid/requestData. addPathSegment percent-encodes each
            // segment, so a slash in requestData stays inside one segment.
            httpUrlBuilder.addPathSegment(userid)
            httpUrlBuilder.addPathSegment(requestData)
            httpUrlBuilder.build()
        }

        val request = Request.Builder()
            .url(url!!)
            .build()

        val result = request.executeJsonCall()

        try {
            val jsonResponse = result.body?.string()
            return gson.fromJson(jsonResponse, AdDetail::class.java)
        } finally {
            result.body?.close()
        }
    }
}
