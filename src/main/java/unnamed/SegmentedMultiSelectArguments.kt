/*
 * Serializable arguments; the one-argument constructor fills resultKey with the fixed
 * "key.segmented_multi_select".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedMultiSelectArguments(
    val filter: SegmentedMultiSelectFilterState,
    val resultKey: String,
) {
    constructor(filter: SegmentedMultiSelectFilterState) : this(filter, "key.segmented_multi_select")
}
