package unnamed

/**
 * The search configuration filter (the vertical and its sections) as FilterModelMapper builds it
 * back from its state: the overview, the selected option and the segment and section groups.
 */
data class SearchConfigFilterModel(
    override val id: String,
    val overview: SearchConfigFilterOverviewModel,
    val selectedOption: SearchConfigOptionModel,
    val segmentOptions: List<SearchConfigGroup>,
    val sectionOptions: List<SearchConfigGroup>,
) : FilterModel
