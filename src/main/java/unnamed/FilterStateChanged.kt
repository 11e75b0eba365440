package unnamed

/**
 * A filter bubble modal's result for the search list: the one filter state that the user changed.
 */
data class FilterStateChanged(val filterState: IdentifiableParcelable) : FilterEvent
