package unnamed

/**
 * Closes the modal without a result.
 */
data object Dismiss : SegmentedMultiSelectEffect
