package unnamed

/**
 * A search list top header with a keyword search bar; its label is the selected filters' label.
 */
data class WithSearchBar(val selectedFiltersLabel: String?, val keywordSearchBar: KeywordSearchBarState) : Labeled3 {
    override val label: String?
        get() = selectedFiltersLabel
}
