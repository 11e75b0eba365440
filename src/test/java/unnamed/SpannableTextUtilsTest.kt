/*
 * Checks SpannableTextUtils.createLinkText. It finds the link string inside the full text and
 * places the given clickable span over it. When the link string does not occur in the text, the
 * result has no clickable span at all.
 */
package unnamed

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import at.syrodor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpannableTextUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The click does nothing because only where the span is placed is checked.
     */
    private val span = object : ClickableSpan() {
        override fun onClick(widget: View) {}
    }

    @Test
    fun makesOnlyTheLinkPartClickableAndLeavesTextWithoutItPlain() {
        val text = SpannableTextUtils.createLinkText(
            context, R.string.profile_picture_terms_text, R.string.profile_picture_terms_link, span,
        ) as Spanned
        // The expected range is derived from the resources, so the test does not depend on their
        // wording.
        val link = context.getString(R.string.profile_picture_terms_link)
        // The span starts at the first place where the link text occurs.
        assertEquals(text.indexOf(link), text.getSpanStart(span))
        assertEquals(text.indexOf(link) + link.length, text.getSpanEnd(span))
        // The full sentence does not stand in the link text: nothing is made clickable.
        val plain = SpannableTextUtils.createLinkText(
            context, R.string.profile_picture_terms_link, R.string.profile_picture_terms_text, span,
        ) as Spanned
        // Any ClickableSpan is counted, not just the one passed in.
        assertEquals(0, plain.getSpans(0, plain.length, ClickableSpan::class.java).size)
    }
}
