/*
 * Checks that SpanFormatter applies every given span over the highlight string's place inside the
 * full text resource. The full text is built from resources, and each span is placed at the same
 * start and end.
 */
package unnamed

import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import org.robolectric.RuntimeEnvironment
import at.syrodor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanFormatterTest {
    @Test
    fun stylesTheInsertWhereTheTextTakesIt() {
        val bold = StyleSpan(android.graphics.Typeface.BOLD)
        val underline = UnderlineSpan()
        // Two different span types are passed, to show that all of them are applied and not just
        // the first.
        val text = SpanFormatter.format(
            RuntimeEnvironment.getApplication(),
            R.string.search_history_empty_text,
            R.string.search_history_empty_text_highlight,
            arrayOf(bold, underline),
        ) as Spanned
        // The full text must come through unchanged, so only styling is added.
        assertEquals("Your searches show up here, so you can run them again with one tap.", text.toString())
        for (span in listOf(bold, underline)) {
            // Both spans start at 39, the "r" of "run", and end at 66, just before the final
            // period. That covers "run them again with one tap".
            assertEquals(39, text.getSpanStart(span))
            assertEquals(66, text.getSpanEnd(span))
        }
    }
}
