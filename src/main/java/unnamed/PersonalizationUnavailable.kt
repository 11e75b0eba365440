package unnamed

/**
 * The personalization banner was tapped while logged out: the host asks for a login.
 */
data object PersonalizationUnavailable : SegmentedMultiSelectEffect
