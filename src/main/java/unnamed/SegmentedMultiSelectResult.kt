package unnamed

/**
 * Wraps one multi-select filter as a result value.
 */
@o3c
public data class SegmentedMultiSelectResult(public val filter: SegmentedMultiSelectFilter)
