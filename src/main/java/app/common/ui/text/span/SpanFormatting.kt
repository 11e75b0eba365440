package app.common.ui.text.span

import android.content.Context
import android.text.SpannableString
import android.text.Spanned

/**
 * Formats the string [formatRes] with the string [insertRes] as its argument, and sets each of
 * [spans] over the inserted text, so that only the insert is styled (bold, coloured, underlined).
 * A format without a placeholder shows no insert, and then no span is set.
 */
@JvmName("formatWithSpanArray")
fun formatWithSpans(context: Context, formatRes: Int, insertRes: Int, spans: Array<out Any>): CharSequence {
    val insert = context.getString(insertRes)
    val text = SpannableString(context.getString(formatRes, insert))
    val start = text.indexOf(insert)
    if (start >= 0 && insert.isNotEmpty()) {
        for (span in spans) {
            text.setSpan(span, start, start + insert.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

fun formatWithSpans(context: Context, formatRes: Int, insertRes: Int, vararg spans: Any): CharSequence =
    formatWithSpans(context, formatRes, insertRes, spans)
