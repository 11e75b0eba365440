package unnamed

/**
 * The state source that the segmented multi-select filter screen's view model is handed
 * (SegmentedMultiSelectStateHolder holds it).
 */
interface SegmentedMultiSelectStateSource
