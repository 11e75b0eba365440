package unnamed

/**
 * Loads the integration's url in the web view, signed in on the SSO host with the user's fresh
 * login token.
 */
data class LoadIntegrationUrl(val ssoHost: String, val token: String, val url: String) : WebViewEffect
