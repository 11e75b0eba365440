/*
 * One segment of a multi-select filter, with its options and query parameter.
 */
package unnamed

public data class SegmentedMultiSelectFilterSegmentModel(
    public val label: String,
    public val isSelected: Boolean,
    public val queryParameterName: String,
    public val options: List<SegmentedMultiSelectableFilterOptionModel>
)
