// Stand-in for androidx.webkit.WebSettingsCompat (AndroidX WebKit, not served): the optional WebView
// settings that the app sets. Like the library on a WebView without the feature, they fail with
// UnsupportedOperationException; the app checks WebViewFeature first.
package androidx.webkit

import android.webkit.WebSettings

object WebSettingsCompat {
    const val FORCE_DARK_OFF = 0
    const val FORCE_DARK_ON = 2
    const val DARK_STRATEGY_WEB_THEME_DARKENING_ONLY = 1

    @JvmStatic
    fun setPaymentRequestEnabled(settings: WebSettings, enabled: Boolean) {
        throw WebViewFeature.unsupported(WebViewFeature.PAYMENT_REQUEST)
    }

    @JvmStatic
    fun setForceDark(settings: WebSettings, forceDarkMode: Int) {
        throw WebViewFeature.unsupported(WebViewFeature.FORCE_DARK)
    }

    @JvmStatic
    fun setForceDarkStrategy(settings: WebSettings, forceDarkBehavior: Int) {
        throw WebViewFeature.unsupported(WebViewFeature.FORCE_DARK_STRATEGY)
    }
}
