/*
 * Builds two lookup tables that turn the ordinal of a LayoutDirection or FocusStateImpl constant
 * into a small case number starting at 1, so a switch elsewhere can branch on
 * table[value.ordinal()]. Ltr maps to 1 and Rtl to 2; Active, ActiveParent, Captured and Inactive
 * map to 1 through 4. Any ordinal not assigned keeps the default 0.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ComposeEnumSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] directions = new int[LayoutDirection.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError, which is swallowed, leaves its slot at 0 and still lets the rest fill
        // in.
        try {
            directions[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = directions;
        // Sized from values() at run time, so the array always covers every ordinal present.
        int[] focusStates = new int[FocusStateImpl.values().length];
        try {
            focusStates[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = focusStates;
    }
}
