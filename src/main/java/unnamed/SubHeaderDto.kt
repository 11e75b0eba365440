package unnamed

/**
 * All three parts are nullable, so a response may leave out any of them.
 */
@SerializeWith
data class SubHeaderDto(
    val resultInfo: ServerTextItem?,
    val sortOptions: SortOptionsDto?,
    val filterBubbleContainer: FilterBubbleContainer?
)
