/*
 * Table from each LayoutDirection ordinal to a switch index: Ltr maps to 1, Rtl to 2 and any other
 * constant to 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] is = new int[LayoutDirection.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 and the other
        // slots are still filled.
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = is;
    }
}
