/*
 * Maps KeyCommand ordinals to switch indices: COPY to 1, CUT to 2, PASTE to 3, and every other
 * command to 0. Each entry is guarded against NoSuchFieldError, so a missing constant just stays
 * 0.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;

public abstract class KeyCommandOrdinals {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$KeyCommand;

    static {
        int[] ordinals = new int[KeyCommand.values().length];
        try {
            ordinals[KeyCommand.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KeyCommand.CUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KeyCommand.PASTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$KeyCommand = ordinals;
    }
}
