package unnamed

import at.syrodor.dto.common.tagging.BrazeCustomTaggingDtoEventType
import kotlinx.serialization.Serializable

/**
 * A Braze user interest as the server sends it in TaggingDataDto.brazeUserInterests; the fields carry
 * BrazeUserInterestModel's names, which BrazeTaggingEventMapper fills from them.
 */
@Serializable
data class TaggingEventInput(
    val eventType: BrazeCustomTaggingDtoEventType = BrazeCustomTaggingDtoEventType.UNKNOWN,
    val interestKey: String,
    val lastInterestKey: String?,
    val value: String,
)
