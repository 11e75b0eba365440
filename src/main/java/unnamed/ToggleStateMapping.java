package unnamed;

import androidx.compose.ui.state.ToggleableState;

/**
 * Maps each ToggleableState ordinal to a case number; On is 1, Off is 2, and any other constant
 * stays 0.
 */
public abstract class ToggleStateMapping {
    // case numbers for switching over ToggleableState; constants missing at runtime are skipped
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        int[] cases = new int[ToggleableState.values().length];
        // Each assignment sits in its own try block, so if one constant is missing at runtime the
        // other mappings still load.
        try {
            cases[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$state$ToggleableState = cases;
    }
}
