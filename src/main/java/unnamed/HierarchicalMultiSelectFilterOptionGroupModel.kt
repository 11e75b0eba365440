package unnamed

/**
 * One group of a hierarchical filter model's options, under an optional title.
 */
data class HierarchicalMultiSelectFilterOptionGroupModel(
    val title: String?,
    val options: List<HierarchicalMultiSelectFilterOptionModel>,
)
