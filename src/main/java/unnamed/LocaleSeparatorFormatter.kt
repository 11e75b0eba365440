/*
 * Rewrites a text field buffer as numeric input for the default locale. A typed dot becomes the
 * locale's decimal separator, and text made only of digits and that separator gets grouping
 * separators in its integer part. Both separators are read once at construction, so an existing
 * instance does not follow a later locale change.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer
import java.text.DecimalFormatSymbols
import java.util.Locale

class LocaleSeparatorFormatter : ResultCallback8 {
    val decimalSeparator: Char
    val groupingSeparator: Char

    init {
        this.decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        val symbol: Char
        // Austrian German always groups digits with a dot.
        if (Locale.getDefault().toLanguageTag() == "de-AT") {
            symbol = '.'
        } else {
            symbol = DecimalFormatSymbols.getInstance(Locale.getDefault()).groupingSeparator
        }

        this.groupingSeparator = symbol
    }

    public override fun onResult(editingBuffer: TextFieldBuffer) {
        val textBuffer: CharSequence = editingBuffer.asCharSequence()
        // Only the first dot is replaced, since indexOf finds a single position.
        if (this.decimalSeparator != '.') {
            val indexOfDecimalSeparator: Int = textBuffer.indexOf(".")
            if (indexOfDecimalSeparator > -1) {
                editingBuffer.replace(indexOfDecimalSeparator, indexOfDecimalSeparator + 1, this.decimalSeparator.toString())
            }
        }

        val text: String = textBuffer.toString()

        for (charIdx in 0 until text.length) {
            val char: Char = text[charIdx]
            // Any other character, including a grouping separator already present, ends the call
            // before any separator is inserted.
            if (!(Character.isDigit(char) || char == this.decimalSeparator)) {
                return
            }
        }

        val integerPart: String = text.split(this.decimalSeparator).firstOrNull() ?: ""

        // Grouping separators are inserted every three digits, starting from the right.
        var charIdx: Int = integerPart.length - 3

        // Insertion runs right to left so the lower indices stay valid, and it stops above 0 so no
        // separator comes first; e.g. "1234567" gets separators at 4 and then 1, giving
        // "1.234.567" when the grouping separator is a dot.
        while (charIdx > 0) {
            editingBuffer.replace(charIdx, charIdx, this.groupingSeparator.toString())
            charIdx -= 3
        }
    }
}
