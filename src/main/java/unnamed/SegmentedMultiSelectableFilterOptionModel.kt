/*
 * UI state for one selectable option of a segmented multi-select filter.
 */
package unnamed

data class SegmentedMultiSelectableFilterOptionModel(
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val hitsLabel: String?,
    val imageModel: FilterOptionImageModel?,
    val selectedLabel: String
)
