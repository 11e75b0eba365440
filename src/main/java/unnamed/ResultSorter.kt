package unnamed

/**
 * Builds the screen state of a filter from its model (a segmented filter with its child filters, a
 * hierarchical filter with its option groups, an edited text, keyword or engine power filter).
 */
interface ResultSorter {
    fun createState(filterModel: FilterModel): IdentifiableParcelable
}
