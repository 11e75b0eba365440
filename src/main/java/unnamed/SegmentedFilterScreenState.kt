/*
 * Parcelable screen state holding a segmented filter, its segment titles, the selected index and
 * the app bar title.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SegmentedFilterScreenState(
    val filter: SegmentedFilterState,
    val segmentedControlTitles: List<String>,
    val selectedLabelIndex: Int,
    val topAppBarTitle: String
) : Parcelable
