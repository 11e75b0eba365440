/*
 * Sort menu state: selected label, labelled items each with a flag, and expanded status.
 */
package unnamed

data class SortOptionsState(
    val selectedOptionLabel: String,
    val menuItems: List<Pair<String, Boolean>>,
    val sortingMenuExpanded: Boolean,
)
