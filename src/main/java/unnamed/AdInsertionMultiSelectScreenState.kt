/*
 * Multi-select screen data: full option groups, the visible subset for searchTerm, counts,
 * no-result flag and optional filter.
 */
package unnamed

data class AdInsertionMultiSelectScreenState(
    val title: String,
    val searchTerm: String,
    val optionGroups: List<OptionGroup<OptionItem>>,
    val visibleOptionGroups: List<OptionGroup<OptionItem>>,
    val selectedCount: Int,
    val visibleOptionCount: Int,
    val isNoResultVisible: Boolean,
    val filter: FilterModel2?,
)
