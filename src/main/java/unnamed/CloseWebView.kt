package unnamed

/**
 * The integration web view's flow is over (its callback URL was reached, the page asked to close,
 * or loading failed): the screen closes the web view.
 */
object CloseWebView : WebViewEffect
