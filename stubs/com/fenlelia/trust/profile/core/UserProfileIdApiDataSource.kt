// Stand-in for the trust SDK's profile data source (com.fenlelia.trust), which the registry doesn't
// serve: what its request callbacks read to load a user's profile by id.
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.google.gson.Gson
import java.net.URL

class UserProfileIdApiDataSource(
    val url: URL,
    val headers: Map<String, String>,
    val httpClient: HttpClient,
    val gson: Gson,
    val logger: TrustLogger,
)
