/*
 * One selectable filter option that can carry a nested child filter.
 */
package unnamed

data class HierarchicalMultiSelectFilterOptionModel(
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val hitsLabel: String?,
    val childSelectionTitle: String?,
    val childFilter: MultiSelectFilterModel?,
)
