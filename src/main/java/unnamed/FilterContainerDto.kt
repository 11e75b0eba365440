package unnamed

import kotlinx.serialization.Serializable

/**
 * This class represents a single Filter Container.
 *
 * Filter Container has a title, filter groups and actions:
 *
 * [applyAction] - to be used for applying the filters
 * [resetAllAction] - to be used for resetting the filters to default state
 * [cancelAction] - to be used for closing the filter sheet and discard the modifications
 */
@Serializable
data class FilterContainerDto(
    val topTitle: String,
    val subTitle: String?,
    val filterGroups: List<FilterGroupDto>,
    val meta: FilterMetaDto,
    val applyAction: SimpleActionDto,
    val resetAllAction: SimpleActionDto,
    val cancelAction: SimpleActionDto,
    val openFilterAction: SimpleActionDto,
    val taggingData: TaggingDataDto?
) {
}
