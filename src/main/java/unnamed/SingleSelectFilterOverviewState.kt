/*
 * Parcelable overview state of a single-select filter; the explicit serial name fixes its
 * serialized type name, and selectedOptionLabel and resetButton may be null.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.SingleSelectFilterOverviewState")
@Parcelize
data class SingleSelectFilterOverviewState(
    val title: String,
    val selectedOptionLabel: String?,
    val resetButton: SimpleActionState?
) : FilterOverviewState2, Parcelable
