package unnamed

/**
 * The filter attribute search is running; sent only when the caller asked for a skeleton.
 */
object FilterAttributeSearchLoading : FilterAttributeSearchState()
