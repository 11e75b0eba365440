/*
 * Pairs a keyword search bar with an optional selected-filters text, which serves as its Labeled2
 * label.
 */
package unnamed

data class WithSearchBarModel(
    val keywordSearchBar: KeywordSearchBarModel,
    val selectedFiltersLabel: String?
) : Labeled2 {
    override fun getLabel(): String? = selectedFiltersLabel
}
