package unnamed

/**
 * A hierarchical multi-select filter of the filter container: its overview, its option groups
 * (an option may hold a child multi-select filter) and the query parameter of its selection.
 */
data class HierarchicalMultiSelectFilterModel(
    override val id: String,
    val overview: HierarchicalMultiSelectFilterOverviewModel,
    val optionGroups: List<HierarchicalMultiSelectFilterOptionGroupModel>,
    val queryParameterName: String,
) : FilterModel
