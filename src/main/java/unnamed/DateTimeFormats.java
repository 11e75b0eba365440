/*
 * Keeps two date formatters that are built on first use, one for year-month-day text and one for
 * month/year text.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public abstract class DateTimeFormats {
    public static final kotlin.Lazy dateTimeFormatter = kotlin.LazyKt.lazy(() -> DateTimeFormatter.ofPattern("yyyy-MM-dd"));

    public static final kotlin.Lazy outputFormatter = kotlin.LazyKt.lazy(() -> DateTimeFormatter.ofPattern("MM/yyyy"));

    /**
     * Returns the yyyy-MM-dd formatter. outputFormatter is reachable only through its field.
     */
    public static DateTimeFormatter getFormatter() {
        return (DateTimeFormatter)dateTimeFormatter.getValue();
    }
}
