package unnamed

/**
 * An event of the segmented filter modal that its host handles.
 */
interface SegmentedFilterEvent
