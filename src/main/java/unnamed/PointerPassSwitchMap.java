/*
 * Maps each PointerEventPass ordinal to a case number: Initial 1, Final 2, Main 3, and 0 for
 * anything else. Each entry sits in its own try, so a constant missing at run time skips only that
 * entry.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public abstract class PointerPassSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$PointerEventPass;

    static {
        int[] map = new int[PointerEventPass.values().length];
        try {
            map[PointerEventPass.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PointerEventPass.Final.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PointerEventPass.Main.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$input$pointer$PointerEventPass = map;
    }
}
