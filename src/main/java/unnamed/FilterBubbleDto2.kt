package unnamed

/**
 * A serialized filter bubble (MoreFilterBubbleDto and the default bubble).
 */
interface FilterBubbleDto2 {
    val filterBubbleType: String
    val label: String
    val altText: String?
    val taggingData: TaggingDataDto?
}
