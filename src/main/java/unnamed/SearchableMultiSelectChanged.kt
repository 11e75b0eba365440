package unnamed

/**
 * A searchable multi-select filter's result for the search list: the filter with its picked options.
 */
data class SearchableMultiSelectChanged(val searchableFilter: SearchableMultiSelectFilterState) : FilterEvent
