/*
 * A filter that is itself a FilterModel, grouping child filters under one overview so filters can
 * nest.
 */
package unnamed

data class SegmentedFilterModel(
    override val id: String,
    val overview: SegmentedFilterOverviewModel,
    val filters: List<FilterModel>,
) : FilterModel
