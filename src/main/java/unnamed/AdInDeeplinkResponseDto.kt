/*
 * Serializable response holding a single NavigationAction under the field name navigationAction.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInDeeplinkResponseDto(val navigationAction: NavigationAction)
