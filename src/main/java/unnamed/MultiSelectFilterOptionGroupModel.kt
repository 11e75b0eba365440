/*
 * Groups multi-select filter options under a title that may be null.
 */
package unnamed

data class MultiSelectFilterOptionGroupModel(
    val options: List<MultiSelectFilterOptionModel>,
    val title: String?
)
