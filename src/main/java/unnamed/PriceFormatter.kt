/*
 * Parses and formats price text written with German separators (dot grouping, comma decimal) or
 * English ones, and also serves as a key and combiner object whose combine, initial and toString
 * behaviour is chosen by the integer kind. Text goes from formatPrice(String) through
 * parseAmbiguousDecimal, which tries German shapes before English ones, into formatPrice(Double),
 * which rounds to cents and picks a formatter from NumberFormats while holding their shared lock.
 * Two companion helpers put a parcelable model into a Bundle and push a screen onto a
 * ScreenNavigator.
 */
package unnamed

import at.syrodor.whlog.WhLogger
import android.os.Bundle

import androidx.lifecycle.viewmodel.CreationExtras

import at.syrodor.filter.screens.subnavigators.jobsnested.NestedNavigatorParentScreen
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen
import at.syrodor.whlog.LogCategory

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import kotlin.coroutines.CoroutineContext

class PriceFormatter(@JvmField val kind: Int) : CoroutineContext.Key<CoroutineContext.Element>,
    CreationExtras.Key<Bundle>, Combiner {

    constructor(marker: Any?, kind: Int) : this(kind)

    /**
     * For kind 13 this adds both values as longs, so folding 2 and 3 from initial() gives 0L + 2 +
     * 3 = 5L; every other kind returns Unit.
     */
    override fun combine(accumulator: Any?, element: Any?): Any {
        return when (kind) {
            13 -> {
                val longValue = (element as Number).toLong()
                (accumulator as Number).toLong() + longValue
            }
            14 -> Unit
            else -> Unit
        }
    }

    /**
     * Supplies the starting value that combine folds into: 0L for kind 13, Unit for every other
     * kind.
     */
    override fun initial(): Any {
        return when (kind) {
            13 -> 0L
            else -> Unit
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Builds the class name, the hash code in hex and the Bundle type name into one
            // string, for example CreationExtras.Key@1a2b<Bundle>.
            18 -> "CreationExtras.Key@${hashCode().toString(16)}<${Bundle::class.simpleName}>"
            23 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    /**
     * Only the three German shapes are tried, so English input such as 1.5 falls through and
     * returns null without anything being logged.
     */
    fun parseLoggingNumber(s: String?): Double? {
        if (s != null) {
            try {
                if (isDecimalStartingNonZero(s, ",")) {
                    return parseGermanNumber(s)
                }
                if (isGroupedThousandsNumber(s, "\\.", ",")) {
                    return parseGermanNumber(s)
                }
                if (isZeroLeadingDecimal(s, ",")) {
                    return parseGermanNumber(s)
                }
            } catch (e: ParseException) {
                val category = LogCategory.APP
                val message = "Failed to parse $s"
                WhLogger.logException(category, this, e, message, *arrayOf<Any?>())
                return null
            }
        }
        return null
    }

    companion object {
        @JvmField
        var instance: PriceFormatter? = null

        @JvmStatic
        fun trimToTwoDecimals(s: String): String {
            // Text that already matches the German grouped shape only loses its dots ("12.345"
            // becomes "12345"); any other text has each dot turned into a comma.
            val normalizedGermanFormat: String = if (isGroupedThousandsNumber(s, "\\.", ",")) s.replace(".", "") else s.replace(".", ",")
            // Keeps the digits and at most two decimals and drops the rest: "3.14159" becomes
            // "3,14159", then the capture keeps "3,14".
            return Regex("^([0-9]*([,]?[0-9]{1,2}))[0-9^,]*$").replace(normalizedGermanFormat, "$1")
        }

        @JvmStatic
        fun formatPrice(value: Double?, mode: RoundingMode): String? {
            // Negative and null amounts have no formatted price.
            if (value == null || value < 0) return null
            val result: String = synchronized(NumberFormats.lock) {
                // The rounding mode decides the cents: 12.999 with FLOOR becomes 12.99, and 12.001
                // becomes 12.00.
                val newScaleSetToTwoDecimals: BigDecimal = BigDecimal.valueOf(value).setScale(2, mode)
                val adjustedValue: Double = newScaleSetToTwoDecimals.toDouble()
                // A zero value is replaced by a scale-0 zero, so the zero case never reaches the
                // decimal branch.
                val stripped: BigDecimal = if (newScaleSetToTwoDecimals.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else newScaleSetToTwoDecimals.stripTrailingZeros()
                if (newScaleSetToTwoDecimals.signum() != 0 && newScaleSetToTwoDecimals.scale() > 0 && stripped.scale() > 0) {
                    NumberFormats.decimalFormat.format(adjustedValue)
                } else {
                    NumberFormats.integerFormat.format(adjustedValue)
                }
            }
            return result
        }

        @JvmStatic
        fun formatPrice(s: String?): String? {
            // Null and empty text give null before any parsing starts.
            return if (s != null && s.length != 0) {
                val d: Double? = parseAmbiguousDecimal(s)
                // FLOOR rounds down, so "1,239" parsed as 1.239 is formatted from 1.23.
                formatPrice(d, RoundingMode.FLOOR)
            } else null
        }

        @JvmStatic
        fun openNestedNavigatorScreen(navigator: ScreenNavigator, parentScreenModel: FilterNavigationValue?) {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_NESTED_NAVIGATOR_PARENT_SCREEN_MODEL", parentScreenModel)
            val screen = NestedNavigatorParentScreen(navigator)
            screen.applyArguments(bundle)
            // Both navigation helpers push with BackStackStrategy.PUT; they differ only in the
            // bundle key, the screen and the fourth and fifth arguments.
            ScreenNavigator.goToScreenWithDefaults(navigator, screen, BackStackStrategy.PUT, false, 0, false, 126)
        }

        @JvmStatic
        fun isDecimalStartingNonZero(s: String, decimalSeparator: String): Boolean {
            // Accepts an optional plus sign, a first digit that is not zero and up to two
            // decimals, so "12,5" matches for a comma but "12,345" does not.
            return Regex("^[+]?[1-9]\\d*($decimalSeparator\\d{0,2})?$").matches(s)
        }

        @JvmStatic
        fun isGroupedThousandsNumber(s: String, groupingSeparator: String, decimalSeparator: String): Boolean {
            // The first group has one to three digits and each later group has exactly three, so
            // "1.234,56" matches for German separators while "1.23" does not.
            return Regex("^[+]?[1-9]\\d{0,2}(" + groupingSeparator + "\\d{3})*(" + decimalSeparator + "\\d{0,2})?$").matches(s)
        }

        @JvmStatic
        fun isZeroLeadingDecimal(s: String, decimalSeparator: String): Boolean {
            // Matches a bare zero or a zero followed by up to two decimals, such as "0,5".
            return Regex("^[+]?0($decimalSeparator\\d{0,2})?$").matches(s)
        }

        @JvmStatic
        fun openPhoneVerificationOtp(navigator: ScreenNavigator, otpVerificationScreenModel: OtpVerificationTarget?) {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_OTP_SCREEN_MODEL", otpVerificationScreenModel)
            val screen = PhoneVerificationOtpScreen(navigator)
            screen.applyArguments(bundle)
            ScreenNavigator.goToScreenWithDefaults(navigator, screen, BackStackStrategy.PUT, true, -1, false, 126)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseEnglishNumber(s: String): Double {
            val format: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            // The cast relies on the instance for the locale being a DecimalFormat; parse throws
            // ParseException when no leading number is found.
            return (format as DecimalFormat).parse(s).toDouble()
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseGermanNumber(s: String): Double {
            val format: NumberFormat = NumberFormat.getInstance(Locale.GERMAN)
            return (format as DecimalFormat).parse(s).toDouble()
        }

        @JvmStatic
        fun parseAmbiguousDecimal(s: String?): Double? {
            if (s == null) return null
            return try {
                val dotIndex: Int = s.indexOf('.')
                val commaIndex: Int = s.indexOf(',')
                // Text without separators is parsed as English, and a leading zero on a positive
                // result such as "007" gives null while "0" gives 0.0.
                if (dotIndex < 0 && commaIndex < 0) {
                    val parsed: Double = parseEnglishNumber(s)
                    if (s.startsWith("0", false) && parsed > 0.0) return null
                    parsed
                } else if (isDecimalStartingNonZero(s, ",")) {
                    parseGermanNumber(s)
                } else if (isGroupedThousandsNumber(s, "\\.", ",")) {
                    parseGermanNumber(s)
                } else if (isZeroLeadingDecimal(s, ",")) {
                    parseGermanNumber(s)
                } else if (isDecimalStartingNonZero(s, "\\.")) {
                    parseEnglishNumber(s)
                } else if (isGroupedThousandsNumber(s, ",", "\\.")) {
                    parseEnglishNumber(s)
                } else if (isZeroLeadingDecimal(s, "\\.")) {
                    parseEnglishNumber(s)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

    }
}
