/*
 * Serializable pro-or-con entry: required description with an optional local image string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BundleDetailsProConDto(val localImage: String?, val description: String)
