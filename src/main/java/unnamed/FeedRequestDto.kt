package unnamed

import kotlinx.serialization.Serializable

/**
 * Nullable fields may be absent from the request, while the header types, widget types and
 * debugAdvertisement flag must always be sent.
 */
@Serializable
data class FeedRequestDto(
    val supportedHeaderTypes: List<String>,
    val supportedWidgetTypes: List<String>,
    val hiddenFeatures: List<String>?,
    val lastViewedAds: Map<String, String>?,
    val dmpSegmentIds: List<String>?,
    val didomiPurposes: List<String>?,
    val locationServicesEnabled: Boolean?,
    val userLocation: UserLocationDto?,
    val debugAdvertisement: Boolean,
    val placements: Map<String, String>?,
)
