package unnamed

/**
 * The sub-header part of a search result header (result info, sort options, filter bubbles),
 * as mapped from SubHeaderDto.
 */
data class SubHeaderModel(
    val sectionHeader: ResultInfoModel?,
    val sortOptions: SortOptionsModel?,
    val filterBubbles: List<FilterBubbleModel>?,
)
