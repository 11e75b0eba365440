/*
 * Holds the overview state of a hierarchical multi-select filter: a title, the selected options
 * and a reset action, both of which may be null. It can be serialized and parcelled.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the polymorphic type tag stable even if the class is moved or
 * renamed.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.HierarchicalMultiSelectFilterOverviewState")
@Parcelize
data class HierarchicalMultiSelectFilterOverviewState(
    val title: String,
    val selectedOptions: List<HierarchicalMultiSelectFilterSelectedOptionState>?,
    val resetButton: SimpleActionState?,
) : FilterOverviewState2, Parcelable
