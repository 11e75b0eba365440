/*
 * Builds a table, at class load, from EnterExitState ordinals to case numbers: Visible to 1,
 * PreEnter to 2 and PostExit to 3, while any other ordinal stays 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] mapping = new int[EnterExitState.values().length];
        // A NoSuchFieldError for a constant missing at run time is caught, so that slot stays 0
        // and the remaining mappings still run.
        try {
            mapping[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$compose$animation$EnterExitState = mapping;
    }
}
