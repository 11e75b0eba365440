/*
 * Pairs a selected option's label with an optional, nullable children label.
 */
package unnamed

data class HierarchicalMultiSelectFilterSelectedOptionModel(
    val label: String,
    val childrenLabel: String?
)
