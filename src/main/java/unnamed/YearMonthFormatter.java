/*
 * Reformats a year-month string, parsed with the DateTimeFormats formatter, using the lazily held
 * output formatter. A null input is parsed as an empty string, and a null result from the outcome
 * becomes an empty string.
 */
package unnamed;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CancellationException;

public final class YearMonthFormatter implements YearMonthFormatterImpl
{
    public static String formatYearMonth(String value)
    {
        if (value == null) value = "";
        Object result;
        try
        {
            YearMonth ym = YearMonth.parse(value,
                    DateTimeFormats.getFormatter());
            DateTimeFormatter formatter =
                    (DateTimeFormatter) DateTimeFormats.outputFormatter.getValue();
            formatter.getClass();
            String formatted = ym.format(formatter);
            result = new ConnectSuccess(formatted);
        }
        catch (Throwable t)
        {
            // CancellationException is rethrown instead of becoming a result. Any other Throwable
            // is wrapped with its message, or an empty one, and the string Error.
            if (t instanceof CancellationException)
                throw t;
            String message = t.getMessage();
            if (message == null) message = "";
            ErrorMessageModel model = new ErrorMessageModel(null, null, null,
                    false, message, null, null, null, null, "Error");
            result = new FailureResult2(new WhExceptionWrapper(t, model));
        }
        ConnectResult2 connectResult = (ConnectResult2) result;
        // Both the success and failure branches produce a ConnectResult2, so this cast covers
        // either outcome.
        String output = (String) connectResult.getOrNull();
        return output != null ? output : "";
    }
}
