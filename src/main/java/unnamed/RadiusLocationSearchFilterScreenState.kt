/*
 * Parcelable snapshot of a radius-based location filter screen, holding search text, the selected
 * option, suggestion groups and the radius slider with its loading and enabled flags.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadiusLocationSearchFilterScreenState(
    val title: String,
    val searchTerm: String,
    val searchFieldPlaceholder: String,
    val searchFieldResetButton: SimpleActionState,
    val selectedOption: RadiusLocationSelectedOptionState?,
    val suggestionGroups: List<SuggestionGroupState>,
    val radiusSlider: RadiusSliderState,
    val isSliderLoading: Boolean,
    val isSliderEnabled: Boolean,
    val radiusValueLabel: String
) : Parcelable
