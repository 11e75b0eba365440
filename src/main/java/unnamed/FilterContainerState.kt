/*
 * Filter container state: titles, a mutable ArrayList of filter groups, metadata, plus apply,
 * reset-all, cancel and open actions.
 */
package unnamed

import java.util.ArrayList

data class FilterContainerState(
    val topTitle: String,
    val subTitle: String?,
    val filterGroups: ArrayList<FilterGroupState>,
    val meta: FilterContainerMeta,
    val applyAction: SimpleActionState,
    val resetAllAction: ResetAllActionState,
    val cancelAction: SimpleActionState,
    val openFilterAction: SimpleActionState,
)
