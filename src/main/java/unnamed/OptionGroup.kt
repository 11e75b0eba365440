/*
 * Groups options under an optional label, with an offset for their indexes.
 */
package unnamed

data class OptionGroup(
    val label: String?,
    val options: List<Any?>,
    val optionIndexOffset: Int,
)
