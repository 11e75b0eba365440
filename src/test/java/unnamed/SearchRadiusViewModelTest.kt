/*
 * Checks how SearchRadiusViewModel derives its UI state. The search is enabled only when a
 * location is selected, a slider is present and nothing is loading. The radius label is the
 * rounded slider value plus an optional unit.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchRadiusViewModelTest {
    /**
     * The image lookup throws, so any use of it on these paths would fail the test.
     */
    private val holder = SearchRadiusViewModel(object : ImageLookup {
        override fun lookup(image: ImageModel): ImageConfig = throw UnsupportedOperationException()
    })

    @Test
    fun searchIsEnabledOnlyWithALocationAnActiveSliderAndNoLoadingAndTheLabelIsTheRoundedRadius() {
        // The current value 12.6f gives the label 13 once rounded, and "km" is the unit.
        val slider = RadiusSliderState("Radius", 0f, 100f, 1, 100, 12.6f, 10, "km", null, "radius", true)
        val location = RadiusLocationSelectedOptionState("Wien", null, emptyList())
        // The UI state is seeded directly so that only the loading flag changes later.
        holder.uiState.value = holder.uiState.value.copy(selectedOption = location, radiusSlider = slider)

        // With a location, a slider and no loading, the search is enabled.
        holder.setSliderLoading(false)
        assertTrue(holder.uiState.value.isSliderEnabled)
        assertEquals("13 km", holder.uiState.value.radiusValueLabel)

        // Loading alone switches it off.
        holder.setSliderLoading(true)
        assertFalse(holder.uiState.value.isSliderEnabled)

        // withRadiusLabel is an extension declared inside the view model, so it can only be called
        // within with(holder).
        val noUnit = with(holder) { holder.uiState.value.copy(radiusSlider = slider.copy(unitLabel = null)).withRadiusLabel() }
        // Without a unit, the label is the number alone, with no trailing space.
        assertEquals("13", noUnit.radiusValueLabel)
    }
}
