/*
 * Holds a URL and title that serve as both a navigation event and a screen effect.
 */
package unnamed

data class OpenWebViewData(val url: String, val title: String) : MyTransactionsDetailNavigationEvent, ScreenEffect {
    override fun toString(): String {
        return "OpenWebView(url=" + url + ", title=" + title + ")"
    }
}
