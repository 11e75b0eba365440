/*
 * Holds one filter segment's label, selection flag, query parameter name and options.
 */
package unnamed

@SerializableModel
data class SegmentedMultiSelectFilterSegmentDto(
    val label: String,
    val isSelected: Boolean,
    val queryParameterName: String,
    val options: List<segmentedMultiSelectOptionsDto>,
)
