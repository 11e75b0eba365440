package session

import android.webkit.CookieManager

/**
 * The app's login for the web views: the login token (fetched with the wh-login-token scope) is
 * stored as a cookie of the SSO host, so a page that signs in there finds the app's user already
 * logged in. Callers store it before they load the page.
 */
object SsoSession {

    private const val COOKIE_NAME = "wh-login-token"

    /** Stores [value] as the login cookie of the SSO host [key] (a host name, without scheme). */
    fun store(value: String, key: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie("https://$key", "$COOKIE_NAME=$value; Secure")
        // Written to storage now, so the page load that follows already sends it.
        cookieManager.flush()
    }
}
