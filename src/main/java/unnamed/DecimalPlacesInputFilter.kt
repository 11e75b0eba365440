package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would leave more than [decimalPlaces] digits after the decimal separator
 * (a comma or a dot) of the field's text.
 */
class DecimalPlacesInputFilter(private val decimalPlaces: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val separator = result.indexOfFirst { it == ',' || it == '.' }
        return if (separator >= 0 && result.length - separator - 1 > decimalPlaces) "" else null
    }
}
