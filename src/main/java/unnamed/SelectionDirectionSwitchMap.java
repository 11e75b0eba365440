/*
 * Lookup table that turns each Direction ordinal into a case number (BEFORE 1, ON 2, AFTER 3), so
 * a switch can branch on a plain int; any unlisted ordinal keeps 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

public abstract class SelectionDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$selection$Direction;

    static {
        int[] ordinals = new int[Direction.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed, so the other
        // directions still get their numbers.
        try {
            ordinals[Direction.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Direction.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Direction.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$selection$Direction = ordinals;
    }
}
