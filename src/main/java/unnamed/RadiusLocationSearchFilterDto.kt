/*
 * Serializable search filter combining an overview, a search field, an optional selected
 * suggestion and a radius slider, identified by type and id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RadiusLocationSearchFilterDto(
   val filterType: String,
   val id: String,
   val overview: RadiusLocationSearchFilterOverviewDto,
   val searchField: RadiusLocationSearchFilterSearchFieldDto,
   val selectedOption: KeywordSuggestionOptionDto?,
   val radiusSlider: RadiusSliderDto
) : SearchFilter
