/*
 * Parcelable UI state for a segmented multi-select screen: segments, the selected index, the
 * selected options with their count, and an optional banner.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.search_list_new.entries.segmentedmultiselect.ApplyClick
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * applyButton is not parcelled, so a restored state always gets the default empty-titled
 * ApplyClick button back.
 */
@Parcelize
data class SegmentedMultiSelectScreenState(
    val title: String,
    val selectedSegmentIndex: Int,
    val segments: List<SegmentedMultiSelectFilterSegmentState>,
    val selectedOptionsCount: Int,
    val selectedOptions: List<SegmentedMultiSelectableFilterOptionState>,
    val resetSelectedOptionsScrollPosition: Boolean,
    val topBanner: FilterTopBannerState?,
    @IgnoredOnParcel
    val applyButton: ButtonData = ButtonData("", ApplyClick),
) : Parcelable
