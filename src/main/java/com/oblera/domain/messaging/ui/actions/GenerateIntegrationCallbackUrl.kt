package com.oblera.domain.messaging.ui.actions

/**
 * The url that an integration's flow calls back when it ends: the messaging API's integrations
 * path with the integration's name (see prefixIntegrationCallbackUrl).
 */
class GenerateIntegrationCallbackUrl {

    fun execute(integrationName: String): String =
        GenerateIntegrationCallbackUrlKt.prefixIntegrationCallbackUrl(integrationName)
}
