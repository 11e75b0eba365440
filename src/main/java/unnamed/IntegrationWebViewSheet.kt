/*
 * Serializable destination for a web view at url, with an optional callback URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class IntegrationWebViewSheet(
    val url: String,
    val callbackUrl: String?,
) : Destination {
    companion object
}
