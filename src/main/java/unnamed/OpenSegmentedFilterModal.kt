/*
 * Action event asking to open the segmented filter modal for one filter id. Two events are equal
 * exactly when their ids are equal, and the hash is the id's hash.
 */
package unnamed

public class OpenSegmentedFilterModal(public val segmentedFilterId: String) : ActionEvent {

    override fun toString(): String {
        return "OpenSegmentedFilterModal(segmentedFilterId=$segmentedFilterId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSegmentedFilterModal) return false

        if (segmentedFilterId != other.segmentedFilterId) return false

        return true
    }

    override fun hashCode(): Int {
        return segmentedFilterId.hashCode()
    }
}
