package unnamed

/**
 * Options are grouped, and each change may add extra query parameters besides queryParameterName.
 */
internal data class MultiSelectFilterModel(
    override val id: String,
    val overview: FilterOverviewState,
    val optionGroups: List<SingleSelectOptionGroupState>,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<AdditionalQueryParameterState>?,
    val topBanner: TopBannerState?,
) : FilterModel
