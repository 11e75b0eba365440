package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan

object SpannableTextUtils {
    /**
     * The text of [textId] with its part that reads as the text of [linkId] made clickable
     * through [span].
     */
    fun createLinkText(context: Context, textId: Int, linkId: Int, span: ClickableSpan): CharSequence {
        val text = SpannableString(context.getString(textId))
        val link = context.getString(linkId)
        val start = text.indexOf(link)
        if (start >= 0) {
            text.setSpan(span, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
