package unnamed

/**
 * An action that the segmented filter screen sends to its view model.
 */
interface SegmentedFilterAction
