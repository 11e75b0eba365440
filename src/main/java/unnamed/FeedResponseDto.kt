/*
 * A serializable feed response with a required widget list and nullable meta, header and tagging
 * data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FeedResponseDto(
    val meta: MetaDto?,
    val header: LoginHeaderV2?,
    val widgets: List<FeatureWidget>,
    val taggingData: TaggingDataDto?,
)
