/*
 * Action event carrying the id of the segmented filter to open.
 */
package unnamed

public data class OpenSegmentedFilterScreen(
    public val segmentedFilterId: String
) : ActionEvent
