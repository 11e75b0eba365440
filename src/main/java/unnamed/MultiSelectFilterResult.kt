package unnamed

import kotlinx.serialization.Serializable

/**
 * What the multi-select filter screen hands back: the filter with its new selection, and the id of
 * the filter it sits in (null at top level).
 */
@Serializable
data class MultiSelectFilterResult(val filter: MultiSelectFilterState, val parentId: String?)
