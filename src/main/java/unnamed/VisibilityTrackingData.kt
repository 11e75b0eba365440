package unnamed

import at.syrodor.models_new.common.widget.NativeAdvertisementVisibilityEventType
import kotlinx.serialization.json.JsonObject

/**
 * Visibility tracking of a native advertisement, from NativeAdvertisementVisibilityTrackingDataDto:
 * pageUri is its name (the tracked action's name), consentEnabled its shouldEnrichWithClientData
 * (whether client parameters are added) and payload its properties (the pulse event sent per
 * reached quartile).
 */
data class VisibilityTrackingData(
    val pageUri: String,
    val eventType: NativeAdvertisementVisibilityEventType,
    val consentEnabled: Boolean?,
    val payload: JsonObject?,
)
