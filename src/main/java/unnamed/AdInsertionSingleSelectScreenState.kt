/*
 * Bundles a single-select screen's title, search term, full and visible option groups, visible
 * count and optional filter as one data class value.
 */
package unnamed

data class AdInsertionSingleSelectScreenState(
    val title: String,
    val searchTerm: String,
    val optionGroups: List<OptionGroup<Option>>,
    val visibleOptionGroups: List<OptionGroup<Option>>,
    val visibleOptionCount: Int,
    val isNoResultVisible: Boolean,
    val filter: FilterModel2?,
)
