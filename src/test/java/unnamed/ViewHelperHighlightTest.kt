/*
 * Checks that ViewHelper.highlightText puts one style span on the first case-insensitive match of
 * the query and leaves text without a match unstyled.
 */
package unnamed

import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewHelperHighlightTest {
    @Test
    fun onlyTheFirstCaseInsensitiveMatchIsBolded() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.text = "Wien, 1010 wien"
        ViewHelper.highlightText(view, "WIEN")
        val text = view.text as Spanned
        // Looking up MetricAffectingSpan finds the style span whatever its exact class.
        val spans = text.getSpans(0, text.length, MetricAffectingSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(0, text.getSpanStart(spans[0]))
        // The span covers "Wien" at 0..4; the lower-case "wien" later in the text stays plain.
        assertEquals(4, text.getSpanEnd(spans[0]))

        val other = TextView(RuntimeEnvironment.getApplication())
        other.text = "Graz"
        ViewHelper.highlightText(other, "Linz")
        // Without a match the text is not even turned into a Spanned.
        assertFalse(other.text is Spanned)
    }
}
