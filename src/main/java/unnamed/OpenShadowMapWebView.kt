/*
 * A navigation action carrying a url and a title, with equality, hashing and toString based on
 * both fields.
 */
package unnamed

class OpenShadowMapWebView(val url: String, val title: String): NavigationAction2 {
    override fun equals(other: Any?): Boolean = this === other || (other is OpenShadowMapWebView && url == other.url && title == other.title)

    override fun hashCode(): Int = url.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "OpenShadowMapWebView(url=$url, title=$title)"
}
