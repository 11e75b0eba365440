/*
 * Builds the HTTP client from the config, passing the config's own gson property into the factory.
 */
package com.fenlelia.trust.common.core.config

import com.fenlelia.trust.common.core.http.HttpClient

internal class TrustConfigHttpClient(private val trustConfig: TrustConfig) : () -> HttpClient {

    override fun invoke(): HttpClient = trustConfig.createHttpClient(trustConfig.gson)
}
