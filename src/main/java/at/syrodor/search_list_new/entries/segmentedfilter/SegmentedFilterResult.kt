package at.syrodor.search_list_new.entries.segmentedfilter

import kotlinx.serialization.Serializable
import unnamed.SegmentedFilterState

/**
 * What the segmented filter modal hands back under "key.segmented_filter": either that a nested
 * hierarchical filter changed the host's filter container (the reader reloads it), or the edited
 * segmented filter (SegmentedFilterResultSerializer's two elements).
 */
@Serializable
data class SegmentedFilterResult(
    val hasHierarchicalFilterBeenUpdated: Boolean,
    val segmentedFilterState: SegmentedFilterState?,
)
