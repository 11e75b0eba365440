package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both serializable and parcelable, so the same state can be decoded from JSON and saved across
 * process death.
 */
@Serializable
@Parcelize
data class SingleSelectFilterOverviewState(
    val title: String,
    val selectedOptionLabel: String?,
    val resetButton: HierarchicalFilterState?
) : FilterOverviewState2, Parcelable
