/*
 * Gives a WebViewClient two behaviours, chosen by a selector that the public constructors set: 0
 * for a web view widget on the ad detail screen and 1 for the in-app browser. The primary
 * constructor is private, so each selector always comes with matching argument types. The two
 * modes store their arguments in different orders: widget mode keeps the widget, loading-view ref
 * and empty view, while browser mode keeps the back button, forward button and browser. Every
 * callback branches on the selector, and each mode uses WebViewClient's defaults for the callbacks
 * it does not handle itself.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import kotlin.jvm.internal.Ref

class DualModeWebViewClient private constructor(
    @JvmField val selector: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
) : WebViewClient() {

    /**
     * Client for a web view widget on the ad detail screen.
     */
    constructor(widget: AdDetailWebViewWidget, loadingViewRef: Ref.ObjectRef<View?>, emptyView: ViewGroup) : this(
        selector = 0, firstArg = widget, secondArg = loadingViewRef, thirdArg = emptyView
    )

    /**
     * Client for the in-app browser with back and forward buttons.
     */
    constructor(
        browser: InAppBrowser,
        backButton: ImageButton,
        nextButton: ImageButton,
    ) : this(
        selector = 1, firstArg = backButton, secondArg = nextButton, thirdArg = browser
    )

    override fun onPageFinished(view: WebView, url: String?) {
        when (selector) {
            0 -> {
                val widget = firstArg as AdDetailWebViewWidget
                val javascript = widget.javascript
                if (javascript != null) {
                    widget.webView?.evaluateJavascript(javascript, null)
                }
                ((secondArg as Ref.ObjectRef<*>).element as View?)?.visibility = View.GONE
            }

            else -> {
                val backButton = firstArg as ImageButton
                val nextButton = secondArg as ImageButton
                // Button states follow the history after every page load, so the back button is
                // disabled on the first page.
                backButton.isEnabled = view.canGoBack()
                nextButton.isEnabled = view.canGoForward()
                CookieSyncManager.getInstance()?.sync()
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        when (selector) {
            // In widget mode, any resource error hides the whole empty-view container instead of
            // showing a broken page.
            0 -> (thirdArg as ViewGroup).visibility = View.GONE
            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        when (selector) {
            // HTTP error responses are handled the same way as load errors: widget mode hides the
            // container.
            0 -> (thirdArg as ViewGroup).visibility = View.GONE
            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        return when (selector) {
            0 -> {
                // Recreate every web view widget of the screen once the renderer is gone
                (firstArg as AdDetailWebViewWidget).advertDetailScreen?.widgetAdapter?.items
                    ?.filterIsInstance<AdDetailWebViewWidget>()
                    ?.forEach { widget -> widget.recreateWebView() }
                // Returning true tells WebView that the app handled the renderer loss, so the app
                // process is not ended along with it.
                true
            }

            else -> super.onRenderProcessGone(view, detail)
        }

    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when (selector) {
            1 -> {
                SdkLog.verbose(
                    "OPENSDK-APPBROWSER", SdkLog.getStringWithArg(
                        2131953366, url
                    )
                )

                // URLs starting with "http", https included, stay in the WebView when false is
                // returned. Others, such as tel: or mailto:, go to openExternalUrl, and returning
                // true stops the WebView from loading them.
                if (url.startsWith("http")) {
                    false
                } else {
                    (thirdArg as InAppBrowser).openExternalUrl(url)
                    true
                }
            }

            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }
}
