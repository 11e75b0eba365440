/*
 * Maps each undo-behavior constant's ordinal to a case number from 1 to 3 for use by switch
 * statements. Entries that are never set stay 0.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

public abstract class UndoBehaviorSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$undo$TextFieldEditUndoBehavior;

    static {
        // Sized from the enum as loaded at run time, so every ordinal is a valid index. For
        // example, if NeverMerge has ordinal 2, iArr[2] becomes 3.
        int[] iArr = new int[TextFieldEditUndoBehavior.values().length];
        // Entries missing from the runtime enum are skipped.
        try {
            iArr[TextFieldEditUndoBehavior.ClearHistory.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TextFieldEditUndoBehavior.MergeIfPossible.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TextFieldEditUndoBehavior.NeverMerge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$undo$TextFieldEditUndoBehavior = iArr;
    }
}
