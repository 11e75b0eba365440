/*
 * Gathers titles, filter groups, meta and tagging data, plus apply, reset-all, cancel and
 * open-filter actions, into one value.
 */
package unnamed

data class FilterContainerModel(
    val topTitle: String,
    val subTitle: String?,
    val filterGroups: List<FilterGroupModel>,
    val meta: MetaModel,
    val applyAction: SimpleActionModel,
    val resetAllAction: ResetAllActionModel,
    val cancelAction: SimpleActionModel,
    val openFilterAction: SimpleActionModel,
    val taggingData: TaggingDataModel?
)
