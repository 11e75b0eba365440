/*
 * Checks PianoTrackingProperties3: each click property list ends with the vertical's site level,
 * and buildPageProperties leaves out any chapter passed as null.
 */
package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty
import org.junit.Assert.assertEquals
import org.junit.Test

class PianoTrackingProperties3Test {
    @Suppress("UNCHECKED_CAST")
    private fun pairs(list: List<*>) = (list as List<WhPianoProperty>).map { it.key to it.value }

    @Test
    fun verticalPicksTheSiteLevelAndMissingChaptersAreLeftOut() {
        assertEquals("Job&Karriere", pairs(PianoTrackingProperties3.searchClickProperties(1)).last().second)
        assertEquals("Auto&Motor", pairs(PianoTrackingProperties3.toggleViewClickProperties(3)).last().second)
        // Vertical 0 gives Marktplatz.
        assertEquals("Marktplatz", pairs(PianoTrackingProperties3.sortClickProperties(0, "Price")).last().second)

        // With chapter two null, the list holds page, chapter one, site level and chapter three,
        // in that order.
        assertEquals(
            listOf("page" to "Detail", "page_chapter1" to "llp", "site_level2" to "Immobilien", "page_chapter3" to "Map"),
            pairs(PianoTrackingProperties3.buildPageProperties("Immobilien", "Detail", null, "Map")),
        )
    }
}
