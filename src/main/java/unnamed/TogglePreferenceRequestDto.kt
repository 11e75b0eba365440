package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of the toggle-preference call: switches one filter preference on or off.
 */
@Serializable
data class TogglePreferenceRequestDto(
    val enable: Boolean,
)
