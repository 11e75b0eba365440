/*
 * Maps each IndexTransformationType ordinal to a case number from 1 to 4 for switch statements, in
 * an array sized from values() at class load.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.IndexTransformationType;

public abstract class IndexTransformationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$IndexTransformationType;

    static {
        int[] map = new int[IndexTransformationType.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant missing from the runtime enum
        // leaves its slot at 0 instead of failing class initialization.
        try {
            map[IndexTransformationType.Untransformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[IndexTransformationType.Deletion.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[IndexTransformationType.Replacement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[IndexTransformationType.Insertion.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$IndexTransformationType = map;
    }
}
