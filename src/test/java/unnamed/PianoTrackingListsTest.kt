/*
 * Checks PianoTrackingLists, which builds Piano tracking properties as lists that end with a
 * site_level2 entry named after the vertical number. A keyword search click joins the usable
 * keywords into the click value. When no keyword is left, it reports a plain Search click without
 * the chapter entries.
 */
package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty
import org.junit.Assert.assertEquals
import org.junit.Test

class PianoTrackingListsTest {

    @Test
    fun personalizationClickNamesTheVerticalsSiteLevel() {
        // Verticals 1, 2, 3 and 5 give the four site levels of the expected list, in that order.
        val siteLevels = listOf(1, 2, 3, 5).map { vertical ->
            (PianoTrackingLists.personalizationOnboardingClick(vertical) as List<*>).last()
        }
        assertEquals(
            listOf("Job&Karriere", "Immobilien", "Auto&Motor", "Marktplatz").map { WhPianoProperty("site_level2", it) },
            siteLevels,
        )
    }

    @Test
    fun keywordClickJoinsTheNonBlankKeywordsOrFallsBackToSearch() {
        // Null and blank keywords are dropped and the rest are joined with one space, giving "bike
        // red".
        assertEquals(
            listOf(
                WhPianoProperty("click", "bike red"),
                WhPianoProperty("click_chapter1", "Search"),
                WhPianoProperty("click_chapter2", "Keyword"),
                WhPianoProperty("site_level2", "Immobilien"),
            ),
            PianoTrackingLists.keywordSearchClick(arrayOf("bike", null, " ", "red"), 2),
        )
        assertEquals(
            listOf(WhPianoProperty("click", "Search"), WhPianoProperty("site_level2", "Job&Karriere")),
            PianoTrackingLists.keywordSearchClick(arrayOf<String?>(null), 1),
        )
    }
}
