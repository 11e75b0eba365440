package unnamed

import at.syrodor.dto.common.tagging.BrazeTaggingDataDtoEventType

/**
 * Event type defaults to UNKNOWN when absent, so only cardId is required.
 */
@SerializableModel
data class BrazeTaggingDataDto(
    val eventType: BrazeTaggingDataDtoEventType = BrazeTaggingDataDtoEventType.UNKNOWN,
    val cardId: String,
)
