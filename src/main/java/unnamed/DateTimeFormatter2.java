/*
 * Turns zoned date-times into display strings relative to the provider's clock: a time for today,
 * a date for other days, and labels for today and yesterday. Every method casts the provider to
 * ClockHolder to read its clock, so another provider type fails with ClassCastException. Day
 * checks go through ParcelFieldReader against that clock. Patterns come from DateFormats, moved
 * into the clock's zone, and the wording comes from resources read through the given context.
 */
package unnamed;

import android.content.Context;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class DateTimeFormatter2 {
    public final ClockProvider clockProvider;

    public DateTimeFormatter2(ClockProvider clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static String formatDateTime(DateTimeFormatter2 formatter, ZonedDateTime dateTime) {
        Clock clock = ((ClockHolder) formatter.clockProvider).clock;
        // getClass() here only throws NullPointerException when the holder's clock is null, before
        // any formatting.
        clock.getClass();

        // A null date-time gives null, not an empty string.
        if (dateTime == null) {
            return null;
        } else if (ParcelFieldReader.isSameDay(dateTime, clock)) {
            return formatDate(dateTime, clock);
        } else {
            DateTimeFormatter formatter_instance = DateFormats.DATE_FORMATTER;

            return formatter_instance.withZone(clock.getZone()).format(dateTime);
        }
    }

    public static String formatDateTimeWithPrefix(DateTimeFormatter2 formatter, Context context, ZonedDateTime dateTime) {
        Clock clock = ((ClockHolder) formatter.clockProvider).clock;
        clock.getClass();

        if (ParcelFieldReader.isSameDay(dateTime, clock)) {
            // For today, the time alone fills one resource string; other days put the formatted
            // date into a second resource string.
            String string = context.getString(2131953091, formatDate(dateTime, clock));
            string.getClass();

            return string;
        }
        DateTimeFormatter formatter_instance = DateFormats.DATE_FORMATTER;
        DateTimeFormatter formatter_with_zone = formatter_instance.withZone(clock.getZone());

        String string = context.getString(2131953089, formatter_with_zone.format(dateTime));
        string.getClass();

        return string;
    }

    public static String formatRelativeDate(DateTimeFormatter2 formatter, Context context, ZonedDateTime dateTime) {
        Clock clock = ((ClockHolder) formatter.clockProvider).clock;
        clock.getClass();

        if (dateTime == null) {
            return null;
        }

        // Moving to the clock's zone first makes the today and yesterday checks and the day, month
        // and year all refer to that zone.
        ZonedDateTime relativeDateTime = dateTime.withZoneSameInstant(clock.getZone());
        relativeDateTime.getClass();

        if (ParcelFieldReader.isSameDay(relativeDateTime, clock)) {
            return context.getString(2131953913);
        }

        if (ParcelFieldReader.isYesterday(relativeDateTime, clock)) {
            return context.getString(2131954087);
        }

        // Within the current year the year is left out: day 5 of month 3 gives "5. " plus the
        // third short month name, while another year adds a space and the year.
        if (relativeDateTime.withZoneSameInstant(clock.getZone()).getYear()
                == ZonedDateTime.now(clock).getYear()) {
            return relativeDateTime.getDayOfMonth() + ". " + getMonthName(context, relativeDateTime);
        } else {
            return relativeDateTime.getDayOfMonth() + ". "
                    + getMonthName(context, relativeDateTime)
                    + " "
                    + relativeDateTime.getYear();
        }
    }

    public static String getMonthName(Context context, ZonedDateTime dateTime) {
        String[] stringArray = ViewUtils5.getStringArrayRes(context, 0x7F030013 /* R.array.months_short_form */);

        // Month values run from 1 to 12, so subtracting one indexes a zero-based array that must
        // hold at least twelve names.
        return stringArray[dateTime.getMonth().getValue() - 1];
    }

    public static String formatDate(ZonedDateTime dateTime, Clock clock) {
        if (dateTime != null) {
            DateTimeFormatter formatter = DateFormats.TIME_FORMATTER;

            return formatter.withZone(clock.getZone()).format(dateTime);
        } else {
            return null;
        }
    }
}
