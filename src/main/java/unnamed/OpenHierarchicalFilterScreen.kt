/*
 * Filter screen key that opens the hierarchical filter with this id.
 */
package unnamed

data class OpenHierarchicalFilterScreen(val hierarchicalFilterId: String) : FilterScreenKey
