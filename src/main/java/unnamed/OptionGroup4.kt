/*
 * Optionally labeled group of options, with an index offset and search-exclusion flag.
 */
package unnamed

data class OptionGroup<T>(
    val label: String?,
    val options: List<T>,
    val optionIndexOffset: Int,
    val excludeInSearch: Boolean = false,
)
