/*
 * Serializable visibility-tracking data for a native ad: an event name, an event type that falls
 * back to UNKNOWN when absent from the input, an optional enrichment flag and raw JSON properties.
 */
package unnamed

import at.syrodor.dto.common.widget.NativeAdvertisementVisibilityEventTypeDtoType
import kotlinx.serialization.Serializable

@Serializable
public data class NativeAdvertisementVisibilityTrackingDataDto(
    public val name: String,
    public val eventType: NativeAdvertisementVisibilityEventTypeDtoType = NativeAdvertisementVisibilityEventTypeDtoType.UNKNOWN,
    public val shouldEnrichWithClientData: Boolean?,
    public val properties: kotlinx.serialization.json.JsonObject?,
)
