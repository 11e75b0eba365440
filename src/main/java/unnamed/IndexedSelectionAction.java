/*
 * A no-argument callback that applies a stored index to a stored target, with kind choosing how
 * target is cast. Kinds 0, 1 and 2 pass the index to target as a Function1. Any other kind treats
 * target as a MonthYearPickerModel and sets its year from the index.
 */
package unnamed;

import java.time.YearMonth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedSelectionAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;

    public IndexedSelectionAction(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        // Kinds 0 to 2 behave the same, and any kind outside them, not only 3, takes the picker
        // path.
        switch (kind) {
            case 0:
                ((Function1) target).invoke(index);
                return unit;
            case 1:
                ((Function1) target).invoke(index);
                return unit;
            case 2:
                ((Function1) target).invoke(index);
                return unit;
            default:
                final MonthYearPickerModel monthYearPickerModel = (MonthYearPickerModel) target;
                // The year is derived from the index and the model's yearRange. yearState is
                // written first, then the current month is rebuilt with that year.
                final int year = kotlin.math.a.k(index, monthYearPickerModel.yearRange);
                final Integer value = year;
                monthYearPickerModel.yearState.setValue(value);
                // Only the year changes, so March of one year stays March in the new year.
                final YearMonth withYear = monthYearPickerModel.getCurrentMonth().withYear(year);
                // getClass here only fails fast with NullPointerException if withYear returned
                // null.
                withYear.getClass();
                monthYearPickerModel.currentMonthState.setValue(withYear);
                return unit;
        }
    }
}
