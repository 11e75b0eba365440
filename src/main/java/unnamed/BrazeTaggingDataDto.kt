/*
 * Serializable tagging record with a required card id, whose event type defaults to UNKNOWN when
 * absent.
 */
package unnamed

import at.syrodor.dto.common.tagging.BrazeTaggingDataDtoEventType
import kotlinx.serialization.Serializable

@Serializable
data class BrazeTaggingDataDto(
    val eventType: BrazeTaggingDataDtoEventType = BrazeTaggingDataDtoEventType.UNKNOWN,
    val cardId: String,
)
