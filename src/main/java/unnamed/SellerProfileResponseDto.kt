/*
 * Serializable seller-profile response: required meta and widgets list, plus an optional header,
 * filter container, tagging data and reset action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SellerProfileResponseDto(
    val meta: ResultListMetaDto,
    val navigationHeader: NavigationHeaderDto?,
    val widgets: List<FeatureWidget>,
    val filterContainer: FilterContainerDto?,
    val taggingData: TaggingDataDto?,
    val resetAllAction: SimpleActionDto?
)
