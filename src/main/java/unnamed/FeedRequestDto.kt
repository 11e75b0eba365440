/*
 * Serializable feed request that lists the supported header and widget types. It also holds
 * optional hidden features, last viewed ads keyed by string, segment and purpose ids, location
 * data and placements, plus a required debug flag.
 */
package unnamed

import at.syrodor.dto.common.widget.HeaderDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.Serializable

@Serializable
data class FeedRequestDto(
    val supportedHeaderTypes: List<HeaderDtoType>,
    val supportedWidgetTypes: List<WidgetDtoType>,
    val hiddenFeatures: List<HiddenFeaturesDto>?,
    val lastViewedAds: Map<String, List<LastViewedAdDto>>?,
    val dmpSegmentIds: List<String>?,
    val didomiPurposes: List<String>?,
    val locationServicesEnabled: Boolean?,
    val userLocation: UserLocationDto?,
    val debugAdvertisement: Boolean,
    val placements: Map<String, List<Map<String, String>>>?,
)
