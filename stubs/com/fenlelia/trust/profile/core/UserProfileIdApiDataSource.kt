// Stand-in for the trust SDK's profile data source (com.fenlelia.trust), which the registry doesn't
// serve: loads a user's public profile by id (a GET of the id under the profile API's url).
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.RemoteDataSource
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.google.gson.Gson
import java.net.URL

class UserProfileIdApiDataSource(
    val url: URL,
    val headers: Map<String, String>,
    val httpClient: HttpClient,
    val gson: Gson,
    val logger: TrustLogger,
) : RemoteDataSource<String, UserProfile> {

    override fun read(key: String, requestId: String, failure: (Exception) -> Unit, success: (UserProfile) -> Unit) {
        httpClient.get(URL(url, key), headers, requestId, failure) { body ->
            try {
                success(gson.fromJson(body, UserProfile::class.java))
            } catch (e: Exception) {
                failure(e)
            }
        }
    }

    override fun cancel(requestId: String) {
        httpClient.cancelRequest(requestId)
    }
}
