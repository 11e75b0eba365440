package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.StringRes

/**
 * Builds a text from a string resource whose `%1$s` takes a second string, the insert, and styles
 * the insert with the given spans.
 */
object SpanFormatter {
    fun format(context: Context, @StringRes textRes: Int, @StringRes insertRes: Int, spans: Array<out Any>): CharSequence {
        val insert = context.getString(insertRes)
        val text = context.getString(textRes, insert)
        val result = SpannableString(text)
        val template = context.getString(textRes)
        val index = template.indexOf("%1\$s")
        val start = if (index >= 0) String.format(template.substring(0, index), insert).length else text.indexOf(insert)
        if (start >= 0) {
            for (span in spans) {
                result.setSpan(span, start, start + insert.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return result
    }
}
