package unnamed

/**
 * Location filter combining a search field with a radius slider; selectedOption is null until a
 * suggestion is picked.
 */
@SerializeWith
data class RadiusLocationSearchFilterDto(
   override val filterType: String,
   override val id: String,
   val overview: RadiusLocationSearchFilterOverviewDto,
   val searchField: RadiusLocationSearchFilterSearchFieldDto,
   val selectedOption: KeywordSuggestionOptionDto?,
   val radiusSlider: RadiusSliderDto
) : SearchFilter
