/*
 * Shared formatter constants; DateTimeFormatter instances are immutable and thread-safe, so any
 * caller may reuse these static fields.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateFormats {
    /**
     * Uses the default locale read once when the class loads, so later locale changes do not
     * affect it.
     */
    public static final DateTimeFormatter isoDateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    public static final DateTimeFormatter timeOnly = DateTimeFormatter.ofPattern("HH:mm", Locale.GERMANY);
    public static final DateTimeFormatter dayMonthTime = DateTimeFormatter.ofPattern("dd.MM., HH:mm", Locale.GERMANY);
}
