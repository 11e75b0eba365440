package unnamed

import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.SortingMenu

/**
 * The search list's sort menu: the label of the chosen sort, its options and whether the menu is
 * open.
 */
data class SortingMenuState(
    val selectedOptionLabel: String,
    val options: List<SortOptionItem>,
    val isVisible: Boolean,
)

/**
 * One sort option of the menu; its tap action applies it, or only closes the menu for the chosen one.
 */
data class SortOptionItem(
    val onTapAction: SortingMenu,
    val title: String,
    val isSelected: Boolean,
)
