/*
 * Holds an optional initial filter container and a category tree display mode.
 */
package unnamed

data class CategoryTreeParams(
    val initialFilterContainer: FilterContainerModel?,
    val displayMode: CategoryTreeDisplayMode
)
