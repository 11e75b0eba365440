/*
 * Produces a logger that writes each entry to a printing logger and to a remote logger, which
 * reuses the config's httpClient and gson.
 */
package com.fenlelia.trust.common.core.config

import com.fenlelia.trust.common.core.util.logger.RemoteLogger
import com.fenlelia.trust.profile.core.presence.PrintLogger
import logging.TrustLogger

internal class TrustConfigTrustLogger(private val trustConfig: TrustConfig) : () -> TrustLogger {

    override fun invoke(): TrustLogger = TrustLogger(listOf(
        PrintLogger(),
        RemoteLogger(trustConfig.httpClient, trustConfig.gson)
    ))
}
