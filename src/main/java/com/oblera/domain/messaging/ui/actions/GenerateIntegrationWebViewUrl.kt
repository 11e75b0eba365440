package com.oblera.domain.messaging.ui.actions

/**
 * The url that the integration web view opens: the integration's flow url as given. Its callback
 * url is not joined to it (nothing names a parameter that would carry it); the web view watches
 * for the callback url instead and closes when the flow reaches it (see IntegrationWebView), as
 * the chat's integration web view loads the flow url unchanged and compares each url with the
 * callback.
 */
class GenerateIntegrationWebViewUrl {

    fun execute(integrationFlow: String?, integrationCallback: String?): String = integrationFlow.orEmpty()

    companion object {
        @JvmStatic
        fun create(): GenerateIntegrationWebViewUrl = GenerateIntegrationWebViewUrl()
    }
}
