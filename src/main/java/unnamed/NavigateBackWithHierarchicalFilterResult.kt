package unnamed

/**
 * Navigation action that carries a filter container model as its only value.
 */
data class NavigateBackWithHierarchicalFilterResult(
    val filterContainerModel: FilterContainerModel,
) : NavigationAction
