package app.shared.common.auth

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The login's SSO urls: the realm's OpenID Connect endpoints under the SSO base url, with the app's
 * client id and the redirect uri that the token request sends too (the token exchange must name
 * the same redirect). Each builder returns null when the base url can't be parsed.
 */
object URLBuilder {

    /** The app's client id at the SSO realm; the token request sends it too. */
    const val CLIENT_ID = "YOUR_CLIENT_ID"

    /** Where the SSO realm sends the user back with the code; the token request names it too. */
    const val REDIRECT_URI = "example-app://app.example/token"

    /** The authorization url, carrying the S256 challenge of the verifier that the token request sends. */
    fun buildLoginUrl(ssoBaseUrl: String, codeChallenge: String): String? =
        endpoint(ssoBaseUrl, "auth")
            ?.addQueryParameter("code_challenge", codeChallenge)
            ?.addQueryParameter("code_challenge_method", "S256")
            ?.build()?.toString()

    /** The registration url, which returns to the app with a code as the login does. */
    fun buildRegistrationUrl(ssoBaseUrl: String): String? =
        endpoint(ssoBaseUrl, "registrations")?.build()?.toString()

    private fun endpoint(ssoBaseUrl: String, name: String): HttpUrl.Builder? =
        ssoBaseUrl.toHttpUrlOrNull()?.newBuilder()
            ?.addPathSegments("realms/examplerealm/protocol/openid-connect")
            ?.addPathSegment(name)
            ?.addQueryParameter("client_id", CLIENT_ID)
            ?.addQueryParameter("response_type", "code")
            ?.addQueryParameter("redirect_uri", REDIRECT_URI)
            ?.addQueryParameter("scope", "openid")
}
