/*
 * Maps each CrossStatus ordinal to a case number (COLLAPSED 1, NOT_CROSSED 2, CROSSED 3); the
 * array is sized to the enum so every ordinal is a valid index.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

public abstract class CrossStatusSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$selection$CrossStatus;

    static {
        int[] is = new int[CrossStatus.values().length];
        // A NoSuchFieldError for an absent constant is swallowed, leaving that slot at 0.
        try {
            is[CrossStatus.COLLAPSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CrossStatus.NOT_CROSSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CrossStatus.CROSSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$selection$CrossStatus = is;
    }
}
