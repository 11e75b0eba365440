/*
 * Hides the month-year picker's bottom sheet by launching a coroutine on the stored scope. When
 * the launched job ends, if the sheet is no longer visible, it clears visibleState and resets the
 * picker's selection mode to MONTH.
 */
package at.syrodor.aza_new.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BlockState;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.MonthYearPickerModel;

public final class SheetHideAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MonthYearPickerModel datePickerState;
    public final BlockState visibleState;

    public SheetHideAction(CoroutineScope scope, SheetState sheetState, MonthYearPickerModel datePickerState, BlockState visibleState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.datePickerState = datePickerState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The Throwable callback checks sheet visibility rather than the cause, so a hide that
        // leaves the sheet showing keeps it composed.
        CoroutineLauncher.I(this.scope, null, null, new DateFormComponentKt$MonthYearDateFormComponent$hideBottomSheet$1$1$1(this.sheetState, null), 3).n0((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) cause -> {
            if (!this.sheetState.isVisible()) {
                this.visibleState.setValue(false);
                this.datePickerState.selectionMode.setValue(at.syrodor.designsystem.pickers.MonthYearPickerState.SelectionMode.MONTH);
            }
            return kotlin.Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
