/*
 * Filter data for a radius location search: an overview, a search field, a radius slider and an
 * optional selection.
 */
package unnamed

data class RadiusLocationSearchFilterModel(
    override val id: String,
    val overview: RadiusLocationSearchFilterOverviewModel,
    val searchField: RadiusLocationSearchFilterSearchFieldModel,
    val selectedOption: SelectedOption?,
    val radiusSlider: RadiusSliderModel,
) : FilterModel
