package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A feature that the user hid in the feed and when (ISO instant), as the feed request sends it.
 */
@Serializable
@SerialName("at.syrodor.dto.feed.HiddenFeaturesDto")
data class HiddenFeaturesDto(
    val featureId: String,
    val hiddenAt: String,
)
