package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatter {
    /**
     * SimpleDateFormat is not thread-safe, so format() locks on this shared instance. Anyone else
     * using the field must lock on it as well.
     */
    public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US);

    public static String format(Date date) {
        String format;
        DateFormat dateFormat = ISO_DATE_FORMAT;
        synchronized (dateFormat) {
            format = dateFormat.format(date);
        }
        return format;
    }

    /**
     * Reads date with the given format and writes it in the default date format of the device's
     * locale; an unreadable date gives an empty string.
     */
    public static String toLocalDefaultFormat(String date, DateFormat format) {
        try {
            return DateFormat.getDateInstance().format(format.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
