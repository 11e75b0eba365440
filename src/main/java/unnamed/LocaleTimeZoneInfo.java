/*
 * When shouldDefer runs, captures the device's current UTC offset in minutes and a lowercase
 * language-country tag. The getters check initialization before returning these values.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZoneInfo extends DeferredInitComponent {
    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean shouldDefer() {
        Calendar calendar = Calendar.getInstance();
        long rawOffset = calendar.get(15);
        long dstOffset = calendar.get(16);
        // Calendar offsets are in milliseconds. A raw offset of 3600000 plus a DST offset of
        // 3600000 gives 7200000 / 60000 = 120 minutes.
        offsetMinutes = (rawOffset + dstOffset) / 60000;

        Locale defaultLocale = Locale.getDefault();
        String language = defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = defaultLocale.getCountry().toLowerCase(Locale.ENGLISH);
        // German in Austria yields "de-at"; an empty country leaves a trailing dash, as in "de-".
        localeTag = language + "-" + country;

        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

    public LocaleTimeZoneInfo(AppMeasurementService appMeasurementService) {
        super(appMeasurementService, 0);
    }
}
