package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Meta data of a feed: the ids of the features that are shown again after the user hid them.
 */
@Serializable
@SerialName("at.syrodor.dto.feed.MetaDto")
data class MetaDto(
    val unhiddenFeatureIds: List<String>?,
)
