/*
 * Sheet content carrying a url and an optional callbackUrl, equal when both match; a null
 * callbackUrl adds 0 to the hash, leaving 31 times url's hash.
 */
package unnamed

class GoToIntegrationWebViewSheet(
    val url: String, val callbackUrl: String?,
) : SheetContent {
    override fun equals(other: Any?): Boolean =
        this === other || (other is GoToIntegrationWebViewSheet && url == other.url && callbackUrl == other.callbackUrl)

    override fun hashCode(): Int {
        val result = 31 * url.hashCode()

        return result + (callbackUrl?.hashCode() ?: 0)
    }

    override fun toString(): String = "GoToIntegrationWebViewSheet(url=$url, callbackUrl=$callbackUrl)"
}
