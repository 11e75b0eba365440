package app.shared.sso.domain.state

/**
 * The lookup of the SSO base URL: running, found with the URL, or failed.
 */
sealed class SsoBaseUrlState {
    data object Loading : SsoBaseUrlState()

    data class Found(val ssoBaseUrl: String) : SsoBaseUrlState()

    data object Failed : SsoBaseUrlState()
}
