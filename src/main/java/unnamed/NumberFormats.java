/*
 * Holds shared number formats that use German symbols, together with a shared PriceFormatter built
 * with 11 and a lock object.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class NumberFormats {
    public static final PriceFormatter sharedPool = new PriceFormatter(11);
    public static final Object lock = new Object();
    public static final DecimalFormat integerFormat;
    public static final DecimalFormat decimalFormat;

    static {
        NumberFormat numberFormatInstance = NumberFormat.getInstance(Locale.GERMAN);
        // This cast works only because NumberFormat.getInstance returns a DecimalFormat for this
        // locale. Only its symbols are reused.
        DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) numberFormatInstance).getDecimalFormatSymbols();
        // With German symbols, 1234567 prints as "1.234.567", while the decimal format below
        // prints 1234.5 as "1.234,50".
        integerFormat = new DecimalFormat("###,###,###,###,###,##0", decimalFormatSymbols);
        decimalFormat = new DecimalFormat("###,###,###,###,###,##0.00", decimalFormatSymbols);
        integerFormat.setGroupingUsed(true);
        integerFormat.setGroupingSize(3);
        // Raising the integer digit limit to Integer.MAX_VALUE means large values are not cut off
        // on the left.
        integerFormat.setMaximumIntegerDigits(Integer.MAX_VALUE);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setGroupingSize(3);
        decimalFormat.setMaximumIntegerDigits(Integer.MAX_VALUE);
    }
}
