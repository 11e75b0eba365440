/*
 * Serializable pair of an optional first navigation action and a deeplink id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InitialNavigationData(
    val initialNavigationAction: Titled?,
    val deeplinkId: String
)
