// Stand-in for androidx.webkit.WebViewCompat (AndroidX WebKit, not served): the JavaScript message
// bridge that the app's web views register. Like the library on a WebView without the feature, the
// calls fail with UnsupportedOperationException; the app checks WebViewFeature first.
package androidx.webkit

import android.net.Uri
import android.webkit.WebView

object WebViewCompat {

    /** Receives the messages that a page posts to the named JavaScript object. */
    fun interface WebMessageListener {
        fun onPostMessage(
            view: WebView,
            message: WebMessageCompat,
            sourceOrigin: Uri,
            isMainFrame: Boolean,
            replyProxy: JavaScriptReplyProxy,
        )
    }

    @JvmStatic
    fun addWebMessageListener(
        webView: WebView,
        jsObjectName: String,
        allowedOriginRules: Set<String>,
        listener: WebMessageListener,
    ) {
        throw WebViewFeature.unsupported(WebViewFeature.WEB_MESSAGE_LISTENER)
    }

    @JvmStatic
    fun removeWebMessageListener(webView: WebView, jsObjectName: String) {
        throw WebViewFeature.unsupported(WebViewFeature.WEB_MESSAGE_LISTENER)
    }
}
