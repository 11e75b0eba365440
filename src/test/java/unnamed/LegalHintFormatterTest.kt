/*
 * Checks LegalHintFormatter.buildLinkedText. It replaces each numbered placeholder in a legal hint
 * with its link's text, puts a click span over that text, and reports clicks to the callback as
 * text and URL. It returns null when the hint has no placeholder, names an unknown one, or has no
 * links.
 */
package unnamed

import at.syrodor.models.payment.LegalHint
import at.syrodor.models.payment.LegalHintLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalHintFormatterTest {
    private val links = mapOf("1" to LegalHintLink("terms", "https://t"), "12" to LegalHintLink("privacy", "https://p"))

    @Test
    fun placeholdersBecomeClickableLinkTexts() {
        val clicks = mutableListOf<Pair<String, String>>()
        val text = LegalHintFormatter.buildLinkedText(LegalHint("See {1} and {12}.", links)) { t, u -> clicks += t to u }!!
        assertEquals("See terms and privacy.", text.toString())
        val spans = text.getSpans(0, text.length, LegalHintClickSpan::class.java).sortedBy { text.getSpanStart(it) }
        // "See " is 4 characters, so "terms" spans 4 to 9. "See terms and " is 14 characters, so
        // "privacy" spans 14 to 21, which shows that the two-digit key {12} is replaced whole.
        assertEquals(listOf(4, 14), spans.map { text.getSpanStart(it) })
        assertEquals(listOf(9, 21), spans.map { text.getSpanEnd(it) })
        spans[1].onClick(android.view.View(org.robolectric.RuntimeEnvironment.getApplication()))
        // Clicking the second span reports only the privacy link.
        assertEquals(listOf("privacy" to "https://p"), clicks)
    }

    @Test
    fun noPlaceholderOrAnUnknownOneGivesNull() {
        assertNull(LegalHintFormatter.buildLinkedText(LegalHint("plain", links)) { _, _ -> })
        assertNull(LegalHintFormatter.buildLinkedText(LegalHint("See {3}", links)) { _, _ -> })
        assertNull(LegalHintFormatter.buildLinkedText(LegalHint("See {1}", null)) { _, _ -> })
    }
}
