// Stand-in for androidx.webkit.WebViewFeature (AndroidX WebKit, which the registry doesn't serve): the
// feature check that the app makes before it uses an optional WebView feature. The WebView here has no
// support-library provider behind it, so no optional feature is supported.
package androidx.webkit

object WebViewFeature {
    const val WEB_MESSAGE_LISTENER = "WEB_MESSAGE_LISTENER"
    const val PAYMENT_REQUEST = "PAYMENT_REQUEST"
    const val FORCE_DARK = "FORCE_DARK"
    const val FORCE_DARK_STRATEGY = "FORCE_DARK_STRATEGY"

    /** Whether the installed WebView supports [feature]: never here, as no provider offers one. */
    @JvmStatic
    fun isFeatureSupported(feature: String): Boolean = false

    internal fun unsupported(feature: String): UnsupportedOperationException =
        UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK: $feature")
}
