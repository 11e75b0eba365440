package unnamed

import kotlinx.serialization.Serializable

/**
 * All three parts are nullable, so a response may leave out any of them.
 */
@Serializable
data class SubHeaderDto(
    val resultInfo: ResultInfoDto?,
    val sortOptions: SortOptionsDto?,
    val filterBubbleContainer: FilterBubbleContainerDto?
)
