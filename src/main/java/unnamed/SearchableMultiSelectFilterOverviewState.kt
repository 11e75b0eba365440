package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Overview of a filter: its title, the label of the selected options and an optional reset button.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.SearchableMultiSelectFilterOverviewState")
@Parcelize
data class SearchableMultiSelectFilterOverviewState(
    val title: String,
    val selectedOptionsLabel: String?,
    val resetButton: SimpleActionState?,
) : FilterOverviewState2, Parcelable
