/*
 * Inserts a grouping separator every three digits, counting from the right, into a text field
 * buffer. This happens only when the whole text is digits, so any other input stays unchanged.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer
import java.text.DecimalFormatSymbols
import java.util.Locale

class ThousandsSeparatorFormatter : ResultCallback8 {

    /**
     * The de-AT locale always uses '.', and other locales use their own grouping separator.
     */
    private val groupingSeparator = if (Locale.getDefault().toLanguageTag() == "de-AT") {
        '.'
    } else {
        DecimalFormatSymbols.getInstance(Locale.getDefault()).groupingSeparator
    }

    override fun onResult(buffer: TextFieldBuffer) {
        with(buffer) {
            val input = asCharSequence().toString()
            for (i in 0 until input.length) {
                if (!Character.isDigit(input[i]))
                    return
            }

            // Inserting from right to left keeps earlier positions valid. For example, "1234567"
            // gets a separator at index 4 and then at index 1, giving "1.234.567". Input of three
            // digits or fewer gets none.
            var i = input.length - 3
            while (i > 0) {
                replace(i, i, groupingSeparator.toString())
                i -= 3
            }
        }
    }
}
