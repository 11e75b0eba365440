/*
 * Serializable ad-insertion host destination carrying the bundle-info arguments.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionBundleInfoDestination(
    val arguments: BundleInfoArguments
) : AdInsertionHostItem
