/*
 * Serializable result wrapping one SegmentedMultiSelectFilterState as its filter.
 */
package unnamed

@kotlinx.serialization.Serializable
public data class SegmentedMultiSelectResult(public val filter: SegmentedMultiSelectFilterState)
