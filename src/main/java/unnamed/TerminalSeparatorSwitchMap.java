/*
 * Maps each TerminalSeparatorType ordinal to a dense case number for switch statements:
 * FULLY_COMPLETE to 1 and SOURCE_COMPLETE to 2. Other ordinals stay 0, as does a constant whose
 * lookup throws NoSuchFieldError.
 */
package unnamed;

import androidx.paging.TerminalSeparatorType;

public abstract class TerminalSeparatorSwitchMap {
    public static final int[] $SwitchMap$androidx$paging$TerminalSeparatorType;

    static {
        int[] ordinals = new int[TerminalSeparatorType.values().length];
        try {
            ordinals[TerminalSeparatorType.FULLY_COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[TerminalSeparatorType.SOURCE_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$paging$TerminalSeparatorType = ordinals;
    }
}
