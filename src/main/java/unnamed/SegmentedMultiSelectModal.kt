package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable host item that opens a segmented multi-select modal with these arguments.
 */
@Serializable
data class SegmentedMultiSelectModal(
    val arguments: SegmentedMultiSelectArguments
) : AdInsertionHostItem
