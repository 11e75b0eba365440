/*
 * Serializable arguments holding a required url and an optional title.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BundleInfoArguments(val title: String?, val url: String)
