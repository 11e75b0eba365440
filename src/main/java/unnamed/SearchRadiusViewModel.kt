/*
 * Holds the radius filter screen state in a MutableStateFlow that starts with blank texts, zero
 * slider values and no selected option. setSliderLoading changes the loading flag, and in the same
 * update it recomputes whether the slider is enabled and what the radius label reads.
 * MutableStateFlow.update retries the lambda if another writer changes the state at the same time.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class SearchRadiusViewModel(val imageLookup: ImageLookup) {

    val uiState = MutableStateFlow(
        RadiusLocationSearchFilterScreenState(
            "",
            "",
            "",
            SimpleActionState("", null),
            null,
            emptyList(),
            RadiusSliderState("", 0.0f, 0.0f, 1, 0, 0.0f, 0, null, null, "", false),
            false,
            false,
            ""
        )
    )

    // Search is only possible with a selected option and an active slider that is not loading.
    fun RadiusLocationSearchFilterScreenState.withRadiusLabel(): RadiusLocationSearchFilterScreenState {
        val enabled = selectedOption != null && radiusSlider.isActive && !isSliderLoading

        val unit = radiusSlider.unitLabel.orEmpty()
        // Example: a selectedValue of 12.6 with unit km gives "13 km". A null unit gives "13",
        // because trim drops the trailing space.
        val rawRadius = "${radiusSlider.selectedValue.roundToInt()} $unit".trim()

        return copy(isSliderEnabled = enabled, radiusValueLabel = rawRadius)
    }

    fun setSliderLoading(isLoading: Boolean) {
        uiState.update {
            it.copy(isSliderLoading = isLoading).withRadiusLabel()
        }
    }
}
