/*
 * Checks that buildProperties turns a path into Piano click properties. The last element becomes
 * click, chapter1 is always Search, the earlier elements become chapter2 onward, and site_level2
 * is named after the vertical.
 */
package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty
import org.junit.Assert.assertEquals
import org.junit.Test

class PianoTrackingProperties2Test {

    @Test
    fun buildsTheClickChaptersFromThePathAndTheSiteFromTheVertical() {
        assertEquals(
            listOf(
                WhPianoProperty("click", "C"), WhPianoProperty("click_chapter1", "Search"),
                WhPianoProperty("click_chapter2", "A"), WhPianoProperty("click_chapter3", "B"),
                WhPianoProperty("site_level2", "Immobilien")
            ),
            PianoTrackingProperties2.buildProperties(arrayOf("A", "B", "C"), 2)
        )
        // Vertical 7 gives Marktplatz.
        assertEquals(
            listOf(WhPianoProperty("click", "X"), WhPianoProperty("click_chapter1", "Search"), WhPianoProperty("site_level2", "Marktplatz")),
            PianoTrackingProperties2.buildProperties(arrayOf("X"), 7)
        )
        // An empty path gives no click entry at all.
        assertEquals(
            listOf(WhPianoProperty("click_chapter1", "Search"), WhPianoProperty("site_level2", "Job&Karriere")),
            PianoTrackingProperties2.buildProperties(arrayOf(), 1)
        )
    }
}
