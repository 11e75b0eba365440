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
    val template = context.getString(formatRes)
    val index = template.indexOf("%1\$s")
    val start = if (index >= 0) String.format(template.substring(0, index), insert).length else text.indexOf(insert)
    if (start >= 0 && insert.isNotEmpty()) {
        for (span in spans) {
            text.setSpan(span, start, start + insert.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

fun formatWithSpans(context: Context, formatRes: Int, insertRes: Int, vararg spans: Any): CharSequence =
    formatWithSpans(context, formatRes, insertRes, spans)

/**
 * Formats the string [formatRes] with the arguments in [argsAndSpans], which come in pairs of an
 * argument and the span set over that argument's text in the result (a title and a bold span, then
 * a code and a bold span, for a format "%1$s (code %2$s)"). Each argument is looked up after the
 * one before it.
 */
fun formatSpannable(context: Context, formatRes: Int, vararg argsAndSpans: Any): CharSequence {
    val args = argsAndSpans.filterIndexed { index, _ -> index % 2 == 0 }
    val text = SpannableString(context.getString(formatRes, *args.toTypedArray()))
    var from = 0
    for (i in args.indices) {
        val arg = args[i].toString()
        val start = text.indexOf(arg, from)
        if (start < 0 || arg.isEmpty()) continue
        text.setSpan(argsAndSpans[2 * i + 1], start, start + arg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        from = start + arg.length
    }
    return text
}
