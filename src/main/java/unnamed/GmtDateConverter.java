/*
 * Converts a millisecond timestamp, or the current time when given null, into a GMTDate with
 * second, minute, hour, weekday, day of month, day of year, month and year in UTC. It uses floor
 * division so instants before the epoch still produce valid fields. The day count is turned into a
 * civil date by counting 400-year eras that begin on 1 March. Two lookup tables give the days
 * before each month in common and leap years.
 */
package unnamed;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.util.TimeZone;

public abstract class GmtDateConverter {
    public static final int[] daysBeforeMonth;
    public static final int[] daysBeforeMonthLeap;

    static {
        TimeZone.getTimeZone("GMT");
        // Cumulative days before each month, January first; the leap table adds one from March on.
        daysBeforeMonth = new int[] { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 };
        daysBeforeMonthLeap = new int[] { 0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335 };
    }

    public static final GMTDate fromTimestamp(final Long n) {
        long longValue;
        if (n != null) {
            longValue = n;
        }
        else {
            longValue = System.currentTimeMillis();
        }
        // floorDiv and floorMod keep the time of day in 0..86399 for negative timestamps, e.g. -1
        // ms gives second -1 of day -1, i.e. 23:59:59.
        final long floorDiv = Math.floorDiv(longValue, 1000L);
        final long n2 = Math.floorMod(floorDiv, 86400L);
        final int n3 = (int)(n2 % 60L);
        final int n4 = (int)(n2 / 60L % 60L);
        final int n5 = (int)(n2 / 3600L);
        final int i = (int)Math.floorDiv(floorDiv, 86400L);
        WeekDay.Companion.getClass();
        // Day 0 was a Thursday; the +10 and second modulo keep the index in 0..6 for negative i
        // and select THURSDAY, index 3, for i = 0.
        final WeekDay weekDay = (WeekDay)WeekDay.getEntries().get((i % 7 + 10) % 7);
        // civil date from days since epoch, counted in 400-year eras starting in March
        final int n6 = i + 719468;
        int n7, n8;
        if (n6 >= 0) {
            n7 = n6 / 146097;
            n8 = n6 % 146097;
        }
        else {
            // i + 573372 equals n6 - 146096, so truncating division here acts as floor division
            // and n8 stays in 0..146096 for dates before the era origin.
            n7 = (int)(i + 573372L) / 146097;
            n8 = n6 - 146097 * n7;
        }
        // Year within the era, with the divisions correcting for leap days; tracing timestamp 0:
        // n8 = 135080 gives n9 = 369, n11 = 306, n12 = 10, n13 = 1.
        final int n9 = (n8 - n8 / 1460 + n8 / 36524 - n8 / 146096) / 365;
        int n10 = n9 + n7 * 400;
        final int n11 = n8 - (n9 * 365 + n9 / 4 - n9 / 100);
        final int n12 = (n11 * 5 + 2) / 153;
        final int n13 = n11 - (n12 * 153 + 2) / 5 + 1;
        int n14;
        // n12 counts months from March; this maps it to a January-based index, so 10 becomes 0 in
        // the trace, i.e. January.
        if (n12 < 10) {
            n14 = n12 + 2;
        }
        else {
            n14 = n12 - 10;
        }
        // January and February belong to the next calendar year because the era year starts in
        // March; the trace's 1969 becomes 1970.
        if (n14 <= 1) {
            ++n10;
        }
        int n15;
        // Gregorian leap rule applied to the adjusted calendar year; 1970 is common, so day of
        // year is 0 + 1 = 1.
        if (n10 % 4 == 0 && (n10 % 100 != 0 || n10 % 400 == 0)) {
            n15 = GmtDateConverter.daysBeforeMonthLeap[n14];
        }
        else {
            n15 = GmtDateConverter.daysBeforeMonth[n14];
        }
        final int n16 = n15 + n13;
        GMTDate.Companion.getClass();
        Month.Companion.getClass();
        return new GMTDate(n3, n4, n5, weekDay, n13, n16, (Month)Month.getEntries().get(n14), n10, longValue);
    }
}
