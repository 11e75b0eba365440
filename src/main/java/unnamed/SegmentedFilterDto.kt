/*
 * Serializable search filter grouping nested filters under one segmented overview.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SegmentedFilterDto(
    val filterType: String,
    val id: String,
    val overview: SegmentedFilterOverviewDto,
    val filters: List<SearchFilter>
) : SearchFilter
