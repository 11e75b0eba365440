/*
 * Maps each MonthYearPickerState.SelectionMode ordinal to a case number, MONTH to 1 and YEAR to 2,
 * for switches over that enum.
 */
package unnamed;

import at.syrodor.designsystem.pickers.MonthYearPickerState;

public abstract class SelectionModeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$designsystem$pickers$MonthYearPickerState$SelectionMode;

    static {
        // Each entry is guarded separately, so a constant absent at run time leaves its slot at 0,
        // which matches neither case.
        int[] iArr = new int[MonthYearPickerState.SelectionMode.values().length];
        try {
            iArr[MonthYearPickerState.SelectionMode.MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MonthYearPickerState.SelectionMode.YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$at$syrodor$designsystem$pickers$MonthYearPickerState$SelectionMode = iArr;
    }
}
