/*
 * Holds the observable state of a month and year picker: the month shown, the selected month of
 * year, the selected year and the selection mode, each wrapped by
 * ImageRequestUtilsKt.createStateHolder. The constructor rejects an empty year range. A start year
 * outside the range is replaced with the result of kotlin.math.a.k for that year and range, while
 * the month is kept.
 */
package unnamed;

import at.syrodor.designsystem.pickers.MonthYearPickerState$SelectionMode;

import java.time.YearMonth;

public final class MonthYearPickerModel {
    public final YearMonth monthToStart;
    public final kotlin.ranges.h yearRange;
    public final PickerFormatter formatter;
    public final ObservableState currentMonthState;
    public final ObservableState monthOfYearState;
    public final ObservableState yearState;
    public final ObservableState modeState;

    public MonthYearPickerModel(MonthYearPickerState$SelectionMode mode, YearMonth monthToStart, kotlin.ranges.h yearRange, PickerFormatter formatter) {
        // The checks below treat a as an inclusive lower limit and b as an inclusive upper limit.
        int lastYear = yearRange.b;
        int firstYear = yearRange.a;
        // These getClass calls reject a null mode or formatter with a NullPointerException.
        mode.getClass();
        formatter.getClass();
        this.monthToStart = monthToStart;
        this.yearRange = yearRange;
        this.formatter = formatter;
        if (yearRange.isEmpty()) {
            ThrowHelper.throwIllegalArgument("YearRange must not be empty");
            throw null;
        }
        // Without a start month, the current month is shown, but the month-of-year and year
        // selections begin as null.
        YearMonth initialMonth = monthToStart == null ? YearMonth.now() : monthToStart;
        initialMonth.getClass();
        // A year outside the range is replaced, for example start 2030-05 with a range from 2020
        // to 2025. Inside the range, the start month is used unchanged.
        if (firstYear > initialMonth.getYear() || initialMonth.getYear() > lastYear) {
            initialMonth = initialMonth.withYear(kotlin.math.a.k(initialMonth.getYear(), yearRange));
            initialMonth.getClass();
        }
        this.currentMonthState = ImageRequestUtilsKt.createStateHolder(initialMonth);
        this.monthOfYearState = ImageRequestUtilsKt.createStateHolder(monthToStart != null ? monthToStart.getMonth() : null);
        Integer year;
        if (monthToStart != null) {
            YearMonth yearMonthWithYear = monthToStart;
            // This repeats the same year adjustment, so whenever a start month is given, yearState
            // matches the year of currentMonthState.
            if (firstYear > monthToStart.getYear() || monthToStart.getYear() > lastYear) {
                yearMonthWithYear = monthToStart.withYear(kotlin.math.a.k(monthToStart.getYear(), yearRange));
                yearMonthWithYear.getClass();
            }
            year = Integer.valueOf(yearMonthWithYear.getYear());
        } else {
            year = null;
        }
        this.yearState = ImageRequestUtilsKt.createStateHolder(year);
        this.modeState = ImageRequestUtilsKt.createStateHolder(mode);
    }

    /**
     * Returns the value held in currentMonthState, which starts as the adjusted start month or the
     * current month.
     */
    public final YearMonth getCurrentMonth() {
        return (YearMonth) this.currentMonthState.getValue();
    }
}
