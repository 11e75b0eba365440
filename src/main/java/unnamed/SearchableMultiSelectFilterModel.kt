package unnamed

/**
 * A multi-select filter whose options are searched for (FilterModelMapper builds it back from its
 * state): the overview, the search field, the selected options and the option groups found.
 */
data class SearchableMultiSelectFilterModel(
    override val id: String,
    val overview: PlainFilterOverviewModel,
    val searchField: SearchFieldModel,
    val executeSearchOnFirstOpen: Boolean?,
    val queryParameterName: String,
    val selectedOptions: List<StatelessFilterOptionModel>,
    val options: List<MultiSelectFilterOptionGroupModel>,
) : FilterModel
