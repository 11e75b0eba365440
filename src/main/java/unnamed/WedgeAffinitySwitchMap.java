/*
 * Maps WedgeAffinity ordinals to switch case numbers: Start maps to 1 and End to 2. A constant
 * missing at run time leaves its slot 0 because of the NoSuchFieldError guard.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public abstract class WedgeAffinitySwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity;

    static {
        int[] is = new int[WedgeAffinity.values().length];
        try {
            is[WedgeAffinity.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WedgeAffinity.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity = is;
    }
}
