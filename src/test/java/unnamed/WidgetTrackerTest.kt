/*
 * Checks the aspect ratio WidgetTracker.transform gives for each AdImageAspectRatioType.
 */
package unnamed

import at.syrodor.models_new.common.widget.AdImageAspectRatioType
import org.junit.Assert.assertEquals
import org.junit.Test

class WidgetTrackerTest {
    @Test
    fun eachAdImageTypeGetsItsDesignSystemRatio() {
        // Going through values() makes a new type without an entry in the expected map fail the
        // test.
        val ratios = AdImageAspectRatioType.values().associateWith { WidgetTracker().transform(it) }

        assertEquals(
            mapOf(
                AdImageAspectRatioType.RECTANGULAR to 0.75f,
                AdImageAspectRatioType.SQUARE to 1.0f,
                AdImageAspectRatioType.MEDIUMRECTANGLE to 1.5f,
                AdImageAspectRatioType.SMALLRECTANGLE to 2.0f,
            ),
            ratios,
        )
    }
}
