/*
 * Formats and parses euro prices, writing them in German notation. Parsing checks the text against
 * fixed regex shapes, German first and then English, and hands the first match to that locale's
 * NumberFormat. Formatting cuts the value down to two decimals and drops them for whole amounts,
 * using two DecimalFormat instances built once in the companion init and shared under LOCK.
 * formatEuroPrice chains parseLoosely, formatPriceText and formatPrice, and setupPriceInput
 * rewrites typed dots as commas.
 */
package at.syrodor.convenience

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import at.syrodor.whlog.WhLogger as AppLogger
import androidx.core.widget.addTextChangedListener
import app.core.util.StringResources
import at.syrodor.R
import at.syrodor.whlog.LogCategory
import unnamed.PatternInputFilter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class PriceFormatter {
         companion object {
            /**
             * Guards integerFormat and decimalFormat, since a DecimalFormat keeps mutable state
             * and is shared by every caller.
             */
            private val LOCK = Any()

            private val integerFormat: DecimalFormat
            private val decimalFormat: DecimalFormat

            init {
                // German symbols give '.' for grouping and ',' for decimals, so 1234567.5 formats
                // as "1.234.567,50".
                val formatSymbols: DecimalFormatSymbols =
                    (NumberFormat.getInstance(Locale.GERMAN) as DecimalFormat).decimalFormatSymbols
                integerFormat = (DecimalFormat("###,###,###,###,###,##0", formatSymbols))
                decimalFormat = (DecimalFormat("###,###,###,###,###,##0.00", formatSymbols))
                integerFormat.isGroupingUsed = true
                integerFormat.groupingSize = 3
                integerFormat.maximumIntegerDigits = Int.MAX_VALUE
                decimalFormat.isGroupingUsed = true
                decimalFormat.groupingSize = 3
                decimalFormat.maximumIntegerDigits = Int.MAX_VALUE
            }

            /**
             * Null or negative input gives null. FLOOR cuts rather than rounds: 12.349 becomes
             * 12.34 and then "12,34", while 12.0 becomes 12.00, counts as whole, and formats as
             * "12".
             */
            fun formatPrice(price: Double?): String? =
                if (price == null || price < 0) null else synchronized(LOCK) {
                    BigDecimal.valueOf(price).setScale(2, RoundingMode.FLOOR).let { bigDecimal ->
                        bigDecimal.toDouble().let { priceNumber ->
                            if (bigDecimal.isWholeNumber()) integerFormat.format(priceNumber)
                            else decimalFormat.format(priceNumber)
                        }
                    }
            }

            /**
             * Text that parseLoosely rejects reaches formatPrice as null and so also gives null;
             * "1.234,5" gives "1.234,50".
             */
            fun formatPriceText(price: String?): String? =
                if (price.isNullOrEmpty()) null else formatPrice(parseLoosely(price))

            /**
             * NumberFormat.parse reads from the start of the text and throws ParseException when
             * nothing there is a number.
             */
            fun parseEnglish(value: String): Double =
                (NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat).parse(value).toDouble()

            fun parseGerman(value: String): Double =
                (NumberFormat.getInstance(Locale.GERMAN) as DecimalFormat).parse(value).toDouble()

            // Accepts both German (1.234,56) and English (1,234.56) notation
            fun parseLoosely(value: String?): Double? {
                if (value == null) return null
                try {
                    val lastDotIndex = value.lastIndexOf('.')
                    val lastCommaIndex = value.lastIndexOf(',')

                    // Without any separator the text is read as English. A leading zero on a
                    // positive value is rejected, so "007" gives null while "0" gives 0.0.
                    if (lastDotIndex < 0 && lastCommaIndex < 0) {
                        parseEnglish(value).let { number ->
                            if (value.startsWith("0") && number > 0) return null
                            return number
                        }
                    }

                    // The order settles ambiguous input. A separator followed by three digits is
                    // taken as grouping: "1.234" is German 1234 and "1,234" is English 1234. One
                    // or two digits are taken as decimals: "1,23" and "1.23" both give 1.23.
                    if (value.isDecimalNumber(",", 2)) return parseGerman(value)
                    if (value.isGroupedNumber("""\.""", ",", 2)) return parseGerman(value)
                    if (value.isZeroDecimal(",", 2)) return parseGerman(value)
                    if (value.isDecimalNumber("""\.""", 2)) return parseEnglish(value)
                    if (value.isGroupedNumber(",", """\.""", 2)) return parseEnglish(value)
                    if (value.isZeroDecimal("""\.""", 2)) return parseEnglish(value)

                } catch (e: ParseException) {
                    // ignore
                }

                // Shapes matching no pattern, such as "1,2,3" or three decimals after a group,
                // give null.
                return null
            }

            /**
             * Accepts only German shapes, with the separator optional, so "123" passes. English
             * "1.5" gives null without logging, since no pattern matches it.
             */
            fun parseStrict(value: String?): Double? {
                if (value == null) return null
                try {

                    if (value.isDecimalNumber(",", 2)) return parseGerman(value)
                    if (value.isGroupedNumber("""\.""", ",", 2)) return parseGerman(value)
                    if (value.isZeroDecimal(",", 2)) return parseGerman(value)

                } catch (e: ParseException) {
                    AppLogger.error(LogCategory.APP, this, e, "Failed to parse $value")
                }

                return null
            }

            /**
             * The separator is a regex fragment, so callers escape the dot. This matches "0",
             * "0,", "0,5" and "+0,05".
             */
            fun String.isZeroDecimal(separator: String, digits: Int): Boolean =
                "^[+]?0($separator\\d{0,$digits})?$".toRegex().matches(this)

            /**
             * The lookahead keeps the last character: "000" gives "0", "0012" gives "12", and null
             * gives "".
             */
            @Suppress(names = ["NAME_SHADOWING"])
            fun CharSequence?.stripLeadingZeros(): String =
                "^0+(?!$)".toRegex().replaceFirst(this ?: "", "")

            /**
             * The integer part must start with 1 to 9, so "0,5" is left to isZeroDecimal. A
             * trailing separator alone, as in "12,", still matches.
             */
            fun String.isDecimalNumber(separator: String, digits: Int): Boolean =
                "^[+]?[1-9]\\d*($separator\\d{0,$digits})?$".toRegex().matches(this)

            /**
             * The first group has one to three digits and each later group exactly three, so
             * "1.234.567,8" matches while "1234.567" does not.
             */
            fun String.isGroupedNumber(
                groupSeparator: String,
                decimalSeparator: String,
                digits: Int
            ): Boolean =
                "^[+]?[1-9]\\d{0,2}($groupSeparator\\d{3})*($decimalSeparator\\d{0,$digits})?$".toRegex()
                    .matches(this)

            /**
             * Zero is checked on its own and counts as whole; 12.00 strips to scale 0 and is whole
             * as well.
             */
            fun BigDecimal.isWholeNumber(): Boolean =
                signum() == 0 || scale() <= 0 || stripTrailingZeros().scale() <= 0

            fun CharSequence?.boldText(): CharSequence =
                if (this == null) "" else SpannableStringBuilder(this)
                    .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

            /**
             * Grouped German input loses its dots ("1.234,5" gives "1234,5"); otherwise dots
             * become commas ("12.5" gives "12,5").
             */
            fun normalizeDecimal(price: String): String {
                var withPoint = if (price.isGroupedNumber("""\.""", ",", 2)) {
                    price.replace(".", "")
                } else {
                    price.replace(".", ",")
                }
                // keep at most two digits after the decimal comma
                return """^([0-9]*([,]?[0-9]{1,2}))[0-9^,]*$""".toRegex().replace(withPoint, "$1")
            }

            fun formatEuroPrice(price: String, price_value_type: Int): String {
                // A zero price gives the gratis string unless price_value_type is 2. Otherwise "5"
                // gives "€ 5", and text that cannot be parsed is returned as it came.
                return if (parseLoosely(price) == 0.0 && price_value_type != 2) StringResources.getString(R.string.gratis)
                else formatPriceText(price)?.let { "\u20ac $it" } ?: price
            }

            fun EditText.setupPriceInput() {
                imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
                filters = arrayOf(PatternInputFilter(2))
                // setText calls this listener again, but the new text has no dot, so it stops; the
                // cursor is then put at the end.
                addTextChangedListener(afterTextChanged = { s -> s.apply {
                    val priceWithComa = s.toString()
                    if (s.toString().contains('.')) {
                        priceWithComa.replace(".",",").let {
                            setText(it)
                            setSelection(it.length)
                        }
                    }
                }})
            }
        }
}
