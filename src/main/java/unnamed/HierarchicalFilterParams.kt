/*
 * Holds hierarchical filter parameters; the internal constructor limits creation to this module.
 */
package unnamed

data class HierarchicalFilterParams internal constructor(
    val initialFilterContainer: FilterContainerModel?,
    val hierarchicalFilterId: String,
    val parentFilterId: String?,
)
