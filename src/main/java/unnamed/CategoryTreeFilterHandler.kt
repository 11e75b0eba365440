package unnamed

/**
 * Shows the category tree of the container's tree filter (CategoryTreeViewModel2).
 */
interface CategoryTreeFilterHandler {
    fun loadTree(request: CategoryTreeFilterModel)
}
