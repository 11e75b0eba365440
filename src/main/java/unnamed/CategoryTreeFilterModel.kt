package unnamed

/**
 * The category tree filter of a filter container: its overview, the nodes in their groups, and the
 * query parameter with its selected value.
 */
data class CategoryTreeFilterModel(
    override val id: String,
    val overview: CategoryTreeFilterOverviewModel,
    val categoryGroups: List<List<CategoryTreeNodeModel>>,
    val queryParameterName: String,
    val selectedValue: String?,
) : FilterModel
