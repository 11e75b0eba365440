package unnamed

import at.syrodor.dto.common.tagging.AdjustTaggingDataDtoEventType
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Tagging data for an Adjust event.
 */
@Serializable
data class AdjustTaggingDataDto(
    val eventType: AdjustTaggingDataDtoEventType = AdjustTaggingDataDtoEventType.UNKNOWN,
    val eventToken: String,
    @Contextual
    val revenue: BigDecimal?,
    val currency: String?,
)
