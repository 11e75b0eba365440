/*
 * Builds the profile repository lazily from a shared TrustConfig. The Gson instance is created
 * first and is reused by the HTTP client. The repository's remote source gets that same client,
 * Gson and logger, so none of them is created until profileIdRepository is first read.
 */
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.Repository
import com.google.gson.Gson
import java.net.URL

class TrustProfileConfig(
    trustConfig: TrustConfig,
    profileApiUrl: URL?,
    profileHeaders: Map<String, String>?
) {
    private val gson: Gson by lazy {
        trustConfig.createGson()
    }

    private val httpClient: HttpClient by lazy {
        trustConfig.createHttpClient(gson)
    }

    val profileIdRepository: Repository<String, UserProfile> by lazy {
        val repository = Repository<String, UserProfile>()

        // A null URL falls back to the default URL, and a null header map falls back to an empty
        // map.
        val profileApiUrl = profileApiUrl ?: defaultUrl
        val profileHeaders = profileHeaders ?: HashMap()

        repository.remoteDataSource = UserProfileIdApiDataSource(
            profileApiUrl,
            profileHeaders,
            httpClient,
            gson,
            trustConfig.logger
        )
        repository
    }

    companion object {
        private val defaultUrl = URL("https://api.service.example/")
    }
}
