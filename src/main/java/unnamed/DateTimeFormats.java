package unnamed;

import java.time.format.DateTimeFormatter;

public abstract class DateTimeFormats {
    /**
     * Both formatters are created lazily on first access and cached after that.
     */
    public static final kotlin.g dateTimeFormatter = kotlin.i.c(new FormatterInitializer(9));

    public static final kotlin.g secondaryFormatter = kotlin.i.c(new FormatterInitializer(10));

    public static DateTimeFormatter getFormatter() {
        DateTimeFormatter formatter = (DateTimeFormatter)dateTimeFormatter.getValue();
        return formatter;
    }
}
