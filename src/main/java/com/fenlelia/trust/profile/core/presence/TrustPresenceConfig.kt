/*
 * Builds the presence feature's dependencies from a shared TrustConfig. The Gson instance, the
 * HTTP client made with it, and a PresenceRepository wrapping a PresenceApi that targets the given
 * URL and headers are all created lazily. The repository is created only on first access. The
 * logger, settings and PresenceStore are created as soon as the object is constructed.
 */
package com.fenlelia.trust.profile.core.presence

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import store.PresenceStore

internal class TrustPresenceConfig(
    trustConfig: TrustConfig,
    presenceApiUrl: String,
    presenceHeaders: Map<String, String>
) {
    internal class ConfigHolder(val trustConfig: TrustConfig) {
        /**
         * Always empty; nothing in this class fills it.
         */
        val extras: Map<String, String> = emptyMap()
    }

    private val gson by lazy { trustConfig.createGson() }
    /**
     * Reads gson, so the first access to repository creates both the Gson instance and the client.
     */
    private val httpClient by lazy { trustConfig.createHttpClient(gson) }
    internal val repository by lazy {
        PresenceRepository(
            api = PresenceApi(
                httpClient = httpClient,
                gson = gson,
                baseUrl = presenceApiUrl,
                headers = presenceHeaders
            )
        )
    }

    internal val logger: TrustLogger = TrustLogger(listOf(PresenceLogger()))
    internal val settings = trustConfig.settings
    internal val presenceStore = PresenceStore()
}
