/*
 * Filter list entry with an optional label and options. The private excludeInSearch flag is
 * exposed only through isExcludeInSearch, and toString labels the entry Plain.
 */
package unnamed

data class PlainListItem(
    override val label: String?,
    override val options: List<FilterOption>,

    private val excludeInSearch: Boolean
) : FilterListItem {
    override fun isExcludeInSearch(): Boolean = excludeInSearch

    override fun toString(): String =
        "Plain(label=$label, options=$options, excludeInSearch=$excludeInSearch)"
}
