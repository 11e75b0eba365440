/*
 * Immutable filter model that combines an overview, its segments and an optional top banner.
 */
package unnamed

data class SegmentedMultiSelectFilterModel(
    override val id: String,
    val overview: SegmentedMultiSelectFilterOverviewModel,
    val segments: List<SegmentedMultiSelectFilterSegmentModel>,
    val topBanner: FilterTopBannerState?,
) : FilterModel
