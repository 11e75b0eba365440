/*
 * Zero-argument callback over a MonthPickerState whose behavior is chosen by kind. Kind 0 reads
 * the current month and year as a Pair, kind 1 sets the selection mode to MONTH, and any other
 * value sets it to YEAR.
 */
package unnamed;

import at.syrodor.designsystem.pickers.MonthYearPickerState$SelectionMode;

import java.time.Month;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MonthYearPickerAction implements Function0 {
    public final int kind;
    public final MonthPickerState state;

    public MonthYearPickerAction(MonthPickerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Month month = (Month) this.state.monthState.getValue();
                // The year comes from monthOfYearState$delegate; the pair holds whatever both
                // states contain at call time.
                Integer year = (Integer) this.state.monthOfYearState$delegate.getValue();
                return new Pair<>(month, year);
            }
            case 1: {
                MonthYearPickerState$SelectionMode mode = MonthYearPickerState$SelectionMode.MONTH;
                this.state.selectionModeState.setValue(mode);
                // Unit is returned because Function0 must yield a value.
                return Unit.INSTANCE;
            }
            default: {
                MonthYearPickerState$SelectionMode mode = MonthYearPickerState$SelectionMode.YEAR;
                this.state.selectionModeState.setValue(mode);
                return Unit.INSTANCE;
            }
        }
    }
}
