/*
 * Shared decimal formats that use root-locale symbols, so the decimal separator does not depend on
 * the device locale.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class DecimalFormats {
    public static final DecimalFormat PRECISE_FORMAT;
    public static final DecimalFormat TWO_DECIMAL_FORMAT;

    static {
        Locale locale = Locale.ROOT;
        // Always writes six fraction digits, so 2.5 becomes "2.500000".
        PRECISE_FORMAT = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(locale));
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(locale));
        // DOWN truncates extra digits instead of rounding them, so 1.239 gives "1.23" and 0.5
        // gives ".5".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        TWO_DECIMAL_FORMAT = decimalFormat;
    }
}
