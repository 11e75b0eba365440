/*
 * Serializable search filter with a type, id, overview, segments and an optional top banner,
 * implementing SearchFilter.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedMultiSelectFilterDto(
    val filterType: String,
    val id: String,
    val overview: SegmentedMultiSelectFilterOverviewDto,
    val segments: List<SegmentDto>,
    val topBanner: ImageSizeSerializerCompanion?,
) : SearchFilter {
    companion object
}
