/*
 * Sorting menu state: selected option, untyped options, expanded flag and click callbacks.
 */
package unnamed

data class SortingData(
    val selectedOption: String,
    val options: List<Any>,
    val expanded: Boolean,
    val onClick: () -> Unit,
    val onDismissSortingMenu: () -> Unit,
    val onItemClick: (Any) -> Unit
)
