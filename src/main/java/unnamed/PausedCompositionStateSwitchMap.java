/*
 * Lookup table from androidx Compose PausedCompositionState ordinals to the case numbers 1 to 7
 * used by switch statements over that enum. It is filled once, in the static initializer.
 */
package unnamed;

import androidx.compose.runtime.PausedCompositionState;

public abstract class PausedCompositionStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$runtime$PausedCompositionState;

    static {
        // The array is sized by the enum's constants at run time. Unlisted constants keep 0, which
        // matches no case.
        int[] map = new int[PausedCompositionState.values().length];
        // Each entry is guarded on its own, so a missing constant leaves only its own slot at 0.
        try {
            map[PausedCompositionState.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PausedCompositionState.RecomposePending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PausedCompositionState.Recomposing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PausedCompositionState.ApplyPending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PausedCompositionState.Applied.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PausedCompositionState.Cancelled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PausedCompositionState.Invalid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$runtime$PausedCompositionState = map;
    }
}
