/*
 * NavigationEvent2 that carries a URL and a title, compared by value.
 */
package unnamed

data class NavigateToWebView(val url: String, val title: String): NavigationEvent2
