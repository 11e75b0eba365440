/*
 * Serializable search field for a radius location filter: reset button, placeholder and search
 * URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RadiusLocationSearchFilterSearchFieldDto(
    val resetButton: SimpleActionDto,
    val placeholder: String,
    val searchUrl: String
)
