package unnamed

/**
 * An action that the segmented multi-select filter screen sends to its view model.
 */
interface SegmentedMultiSelectAction
