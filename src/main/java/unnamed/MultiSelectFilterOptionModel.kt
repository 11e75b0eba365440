/*
 * One option in a multi-select filter; the hits label and image may be absent.
 */
package unnamed

public data class MultiSelectFilterOptionModel(
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val hitsLabel: String?,
    val imageModel: FilterOptionImageModel?
)
