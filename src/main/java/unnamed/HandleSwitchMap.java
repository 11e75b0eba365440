/*
 * A lookup table that maps each Compose text Handle ordinal to case number 1, 2 or 3 for switch
 * statements. Each store is guarded, so a constant missing at runtime leaves its slot at 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class HandleSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] is = new int[Handle.values().length];
        try {
            is[Handle.SelectionStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Handle.SelectionEnd.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Handle.Cursor.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$Handle = is;
    }
}
