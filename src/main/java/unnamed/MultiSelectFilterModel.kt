/*
 * Multi-select filter state: its overview, option groups, the query parameter it sets, optional
 * extra parameters applied on change, and an optional banner.
 */
package unnamed

data class MultiSelectFilterModel(
    override val id: String,
    val overview: FilterOverviewState,
    val optionGroups: List<MultiSelectFilterOptionGroupModel>,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<Map<String, String>>?,
    val topBanner: FilterTopBannerState?,
) : FilterModel
