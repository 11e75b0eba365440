/*
 * Formats timestamps as German display strings and colours a TextView according to how recent a
 * timestamp is. Both methods use DateUtils.isToday. The colour check also compares against the
 * current time adjusted by clockOffset.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class TimestampFormatter {
    /**
     * Both clocks are read moments apart, so the offset is only the gap between the two reads,
     * normally a few milliseconds.
     */
    public static final long clockOffset;
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM. - HH:mm", Locale.GERMANY);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.GERMANY);

    static {
        Calendar calendar = Calendar.getInstance();
        clockOffset = System.currentTimeMillis() - calendar.getTimeInMillis();
    }

    public static final String formatTimestamp(long utcTime) {
        // Reapplying the default zone on every call picks up any change to the device time zone
        // made since the last call.
        timeFormat.setTimeZone(TimeZone.getDefault());
        dateTimeFormat.setTimeZone(TimeZone.getDefault());
        // A time today at 14:05 gives "Heute, 14:05 Uhr"; any other day uses the day.month. -
        // hour:minute pattern followed by " Uhr".
        if (DateUtils.isToday(utcTime)) {
            return "Heute, " + timeFormat.format(new Date(utcTime)) + " Uhr";
        }
        return dateTimeFormat.format(new Date(utcTime)) + " Uhr";
    }

    public static final void applyTimestampColor(long timestamp, TextView textView) {
        boolean isRecent;
        textView.getClass();
        // 3,600,000 ms is one hour. This is true for timestamps at most one hour in the past and
        // for any timestamp in the future.
        boolean isWithinOneHour = System.currentTimeMillis() - clockOffset <= timestamp + 3600000;
        boolean isNewItem = DateUtils.isToday(timestamp);
        // A timestamp counts as recent only if it falls today and within the hour. For example,
        // one from 30 minutes ago is highlighted, while one from 2 hours ago is not.
        if (isWithinOneHour && isNewItem) {
            isRecent = true;
        } else {
            isRecent = false;
        }
        // colour resource ids: highlighted for recent timestamps, plain otherwise
        int colorRes = 2131100774;
        if (!isRecent) {
            colorRes = 2131100775;
        }
        Context context = textView.getContext();
        context.getClass();
        // ContextCompat.getColor resolves the colour resource against the TextView's own context.
        int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
        textView.setTextColor(color);
    }
}
